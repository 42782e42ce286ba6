/*
 * Relays the checked-state changes of one compound button to the game activity. The button itself
 * goes along, so a single handler can tell this box from the other three.
 */
package app.binding.callbacks;

import android.widget.CompoundButton;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.GameCaiActivity_ViewBinding;

/**
 * Answer box ck1: checking and unchecking both go to GameCaiActivity.onCheckChange.
 */
public class GameCaiCheckListener1 implements CompoundButton.OnCheckedChangeListener {
    public final GameCaiActivity_ViewBinding binding;
    public final GameCaiActivity activity;

    public GameCaiCheckListener1(GameCaiActivity_ViewBinding binding, GameCaiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The new state passes through unchanged, and the activity decides what a check or an
        // uncheck means.
        activity.onCheckChange(button, isChecked);
    }
}
