package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.SpecialActivity;
import com.rallevel.huodai.SpecialActivity_ViewBinding;

/**
 * ButterKnife debouncing click listener of SpecialActivity's floating button. The clicked view is
 * passed through to the activity's onClick.
 */
public class SpecialFloatClickListener extends DebouncingOnClickListener {
    public final SpecialActivity_ViewBinding binding;
    public final SpecialActivity activity;

    public SpecialFloatClickListener(SpecialActivity_ViewBinding binding, SpecialActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
