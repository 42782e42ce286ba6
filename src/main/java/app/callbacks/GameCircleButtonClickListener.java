/*
 * Butterknife debounced click listener that forwards a bound view's click to
 * GameCircleActivity.onClick(View).
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.GameCircleActivity_ViewBinding;

public class GameCircleButtonClickListener extends DebouncingOnClickListener {
    public final GameCircleActivity_ViewBinding binding;

    public final GameCircleActivity activity;

    public GameCircleButtonClickListener(GameCircleActivity_ViewBinding gameCircleActivity_ViewBinding, GameCircleActivity gameCircleActivity) {
        binding = gameCircleActivity_ViewBinding;
        activity = gameCircleActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only while it is enabled, so a repeat tap that
     * arrives before it re-enables is dropped.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
