/*
 * Debounced click listener built with LabelActivity_ViewBinding. The ButterKnife base class
 * ignores a click that arrives before it re-enables after the last one.
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.LabelActivity;
import com.rallevel.huodai.LabelActivity_ViewBinding;

public class LabelClickListener extends DebouncingOnClickListener {
    public final LabelActivity_ViewBinding binding;
    public final LabelActivity activity;

    public LabelClickListener(LabelActivity_ViewBinding binding, LabelActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        // Each accepted click forwards the clicked view unchanged to LabelActivity.onClick.
        this.activity.onClick(v);
    }
}
