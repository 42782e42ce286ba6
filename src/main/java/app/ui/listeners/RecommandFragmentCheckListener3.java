/*
 * Forwards toggles of one bound compound button to RecommandFragment.OnCheckChange, passing the
 * button and its new state unchanged. Both checking and unchecking reach the fragment, which
 * handles each case itself.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.huodai.ui.fragments.RecommandFragment_ViewBinding;

public class RecommandFragmentCheckListener3 implements CompoundButton.OnCheckedChangeListener
{
    public final RecommandFragment_ViewBinding binding;
    public final RecommandFragment fragment;

    public RecommandFragmentCheckListener3(final RecommandFragment_ViewBinding binding, final RecommandFragment fragment)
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
