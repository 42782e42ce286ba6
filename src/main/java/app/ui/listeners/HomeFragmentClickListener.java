/*
 * Forwards clicks on views bound through HomeFragment_ViewBinding to HomeFragment.onClick. Butter
 * Knife's DebouncingOnClickListener calls doClick only for clicks it lets through, so a burst of
 * fast taps reaches the fragment once.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.ui.fragments.HomeFragment;
import com.rallevel.huodai.ui.fragments.HomeFragment_ViewBinding;

public class HomeFragmentClickListener extends DebouncingOnClickListener
{
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(final HomeFragment_ViewBinding binding, final HomeFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view)
    {
        fragment.onClick(view);
    }
}
