/*
 * Passes every checked-state change of a MainActivity compound button to onCheckChange along with
 * the button, so one activity handler serves this listener and its two siblings.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.MainActivity_ViewBinding;

/**
 * MainCheckedListenerOne and MainCheckedListenerThree have the same body, so the activity tells
 * them apart only by the button argument.
 */
public class MainCheckedListenerTwo implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainCheckedListenerTwo(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Checking and unchecking both arrive here, so onCheckChange must handle both values.
        activity.onCheckChange(button, isChecked);
    }
}
