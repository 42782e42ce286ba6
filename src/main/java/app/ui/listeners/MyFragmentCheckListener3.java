/*
 * Sends each check change of a bound button to MyFragment.OnCheckChange as a RadioButton, cast by
 * Butter Knife's Utils.castParam, which throws on any other button type. Only the button is
 * passed, so check and uncheck reach the fragment identically.
 */
package app.ui.listeners;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.ui.fragments.MyFragment_ViewBinding;

public class MyFragmentCheckListener3 implements CompoundButton.OnCheckedChangeListener

{
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentCheckListener3(final MyFragment_ViewBinding binding, final MyFragment fragment)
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
