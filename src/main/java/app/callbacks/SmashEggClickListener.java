/*
 * Debounced click listener built with GameSmashEggActivity_ViewBinding. Each accepted click calls
 * the activity's no-argument onClick, so every bound view leads to the same action.
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.GameSmashEggActivity_ViewBinding;

public class SmashEggClickListener extends DebouncingOnClickListener {
    public final GameSmashEggActivity_ViewBinding binding;
    public final GameSmashEggActivity activity;

    public SmashEggClickListener(GameSmashEggActivity_ViewBinding binding, GameSmashEggActivity target) {
        this.binding =  binding;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick();
    }
}
