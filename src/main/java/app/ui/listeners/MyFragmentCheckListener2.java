/*
 * Relays check-state changes to MyFragment.OnCheckChange. Utils.castParam first casts the button
 * to RadioButton and throws with both method names if it is not one. The isChecked flag is not
 * passed on, so checks and unchecks look alike to the fragment.
 */
package app.ui.listeners;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.ui.fragments.MyFragment_ViewBinding;

public class MyFragmentCheckListener2 implements CompoundButton.OnCheckedChangeListener
{
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentCheckListener2(final MyFragment_ViewBinding binding, final MyFragment fragment)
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
