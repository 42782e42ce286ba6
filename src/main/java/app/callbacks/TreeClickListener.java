/*
 * Debounced click listener built with GameTreeActivity_ViewBinding. Each accepted click calls the
 * activity's no-argument onClick, so the clicked view is not passed on.
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.GameTreeActivity;
import com.rallevel.huodai.GameTreeActivity_ViewBinding;

public class TreeClickListener extends DebouncingOnClickListener {
    public final GameTreeActivity_ViewBinding binding;
    public final GameTreeActivity activity;

    public TreeClickListener(GameTreeActivity_ViewBinding binding, GameTreeActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick();
    }
}
