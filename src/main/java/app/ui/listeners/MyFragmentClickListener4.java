/*
 * Hands clicks on a bound view to MyFragment.OnClick with the clicked view.
 * DebouncingOnClickListener lets only the first click of a rapid series through to doClick, so the
 * fragment sees one call per series.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.ui.fragments.MyFragment_ViewBinding;

public class MyFragmentClickListener4 extends DebouncingOnClickListener
{
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener4(final MyFragment_ViewBinding binding, final MyFragment fragment)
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
