/*
 * Forwards clicks on a view bound by RecommandFragment_ViewBinding to RecommandFragment.OnClick.
 * Butter Knife's DebouncingOnClickListener passes only the first click of a rapid series on to
 * doClick.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.huodai.ui.fragments.RecommandFragment_ViewBinding;

public class RecommandFragmentClickListener extends DebouncingOnClickListener
{
    public final RecommandFragment_ViewBinding binding;
    public final RecommandFragment fragment;

    public RecommandFragmentClickListener(final RecommandFragment_ViewBinding binding, final RecommandFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view)
    {
        fragment.OnClick(view);
    }

}
