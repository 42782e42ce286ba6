/*
 * Debounced click listener built with FilterActivity_ViewBinding. The ButterKnife base class drops
 * a click that comes before it re-enables after the previous one.
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.FilterActivity;
import com.rallevel.huodai.FilterActivity_ViewBinding;

public class FilterClickListener extends DebouncingOnClickListener {
    public final FilterActivity_ViewBinding binding;
    public final FilterActivity activity;

    public FilterClickListener(FilterActivity_ViewBinding binding, FilterActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        // Each accepted click passes the clicked view unchanged to FilterActivity.OnClick.
        this.activity.OnClick(v);
    }
}
