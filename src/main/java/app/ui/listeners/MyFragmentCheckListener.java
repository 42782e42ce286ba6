/*
 * Passes each check-state change to MyFragment.OnCheckChange, after Butter Knife's Utils.castParam
 * casts the button to RadioButton. castParam throws, naming both methods, if the button is some
 * other type. isChecked is dropped, so checking and unchecking trigger the same call.
 */
package app.ui.listeners;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.ui.fragments.MyFragment_ViewBinding;

public class MyFragmentCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentCheckListener(final MyFragment_ViewBinding binding, final MyFragment fragment)
    {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean isChecked)
    {
        fragment.OnCheckChange(Utils.castParam(button, "onCheckedChanged", 0, "OnCheckChange", 0, RadioButton.class));
    }
}
