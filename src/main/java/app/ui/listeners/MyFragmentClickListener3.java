/*
 * Passes clicks from a MyFragment_ViewBinding view to MyFragment.OnClick through Butter Knife's
 * debouncing base class. The base class ignores further taps until it re-enables, so repeats
 * within that window never reach the fragment.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.ui.fragments.MyFragment_ViewBinding;

public class MyFragmentClickListener3 extends DebouncingOnClickListener
{
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener3(final MyFragment_ViewBinding binding, final MyFragment fragment)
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
