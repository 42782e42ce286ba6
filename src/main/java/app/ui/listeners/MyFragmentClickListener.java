/*
 * Forwards clicks on views bound through MyFragment_ViewBinding to MyFragment.OnClick. Butter
 * Knife's DebouncingOnClickListener drops clicks that arrive before it has re-enabled after the
 * previous one.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.ui.fragments.MyFragment_ViewBinding;

public class MyFragmentClickListener extends DebouncingOnClickListener
{
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener(final MyFragment_ViewBinding binding, final MyFragment fragment)
    {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(final View view)
    {
        fragment.OnClick(view);
    }
}
