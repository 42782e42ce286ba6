/*
 * On every check-state change, calls RecommandFragment.OnCheckChange with the button that changed
 * and its new checked value. No state is kept here, and all handling happens in the fragment.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.huodai.ui.fragments.RecommandFragment_ViewBinding;

public class RecommandFragmentCheckListener4 implements CompoundButton.OnCheckedChangeListener
{
    public final RecommandFragment_ViewBinding binding;
    public final RecommandFragment fragment;

    public RecommandFragmentCheckListener4(final RecommandFragment_ViewBinding binding, final RecommandFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean isChecked)
    {
        fragment.OnCheckChange(button, isChecked);

    }

}
