/*
 * Reports each check change of its compound button to RecommandFragment.OnCheckChange, giving both
 * the button and the isChecked flag. The listener applies no filter, so every check and uncheck
 * gets to the fragment.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.huodai.ui.fragments.RecommandFragment_ViewBinding;

public class RecommandFragmentCheckListener5 implements CompoundButton.OnCheckedChangeListener
{
    public final RecommandFragment_ViewBinding binding;
    public final RecommandFragment fragment;

    public RecommandFragmentCheckListener5(final RecommandFragment_ViewBinding binding, final RecommandFragment fragment)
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
