/*
 * Butterknife debounced click listener that calls the no-argument GameCircleActivity.onClick().
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.GameCircleActivity_ViewBinding;

public class GameCircleRuleClickListener extends DebouncingOnClickListener {
    public final GameCircleActivity_ViewBinding binding;

    public final GameCircleActivity activity;

    public GameCircleRuleClickListener(GameCircleActivity_ViewBinding gameCircleActivity_ViewBinding, GameCircleActivity gameCircleActivity) {
        binding = gameCircleActivity_ViewBinding;
        activity = gameCircleActivity;
    }

    /**
     * Unlike the button listener, the clicked view is not passed on, so the activity cannot tell
     * which view fired.
     */
    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
