/*
 * Relays every check change of its compound button, with the button and the new state, to
 * RecommandFragment.OnCheckChange. Unchecking is forwarded as well as checking, and the fragment
 * handles both.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.huodai.ui.fragments.RecommandFragment_ViewBinding;

public class RecommandFragmentCheckListener9 implements CompoundButton.OnCheckedChangeListener
{
    public final RecommandFragment_ViewBinding binding;
    public final RecommandFragment fragment;

    public RecommandFragmentCheckListener9(final RecommandFragment_ViewBinding binding, final RecommandFragment fragment)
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
