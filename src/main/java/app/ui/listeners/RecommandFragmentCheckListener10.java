/*
 * Relays each check change of the compound button it is attached to, passing both the button and
 * isChecked to RecommandFragment.OnCheckChange. Any distinction between buttons or states is made
 * in the fragment.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.huodai.ui.fragments.RecommandFragment_ViewBinding;

public class RecommandFragmentCheckListener10 implements CompoundButton.OnCheckedChangeListener

{
    public final RecommandFragment_ViewBinding binding;
    public final RecommandFragment fragment;

    public RecommandFragmentCheckListener10(final RecommandFragment_ViewBinding binding, final RecommandFragment fragment)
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
