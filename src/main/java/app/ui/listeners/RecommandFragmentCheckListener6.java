/*
 * Passes the toggled compound button and its new state directly to
 * RecommandFragment.OnCheckChange. The fragment must tell buttons apart by the view it receives,
 * since every such listener makes the same call.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.huodai.ui.fragments.RecommandFragment_ViewBinding;

public class RecommandFragmentCheckListener6 implements CompoundButton.OnCheckedChangeListener

{
    public final RecommandFragment_ViewBinding binding;
    public final RecommandFragment fragment;


    public RecommandFragmentCheckListener6(final RecommandFragment_ViewBinding binding, final RecommandFragment fragment)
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
