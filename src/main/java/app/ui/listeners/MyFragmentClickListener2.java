/*
 * Relays debounced clicks from a view bound by MyFragment_ViewBinding to MyFragment.OnClick. The
 * DebouncingOnClickListener base calls doClick once per burst of fast taps, not once per tap.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.ui.fragments.MyFragment_ViewBinding;

public class MyFragmentClickListener2 extends DebouncingOnClickListener
{
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener2(final MyFragment_ViewBinding binding, final MyFragment fragment)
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
