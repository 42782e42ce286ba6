package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.RecomMineActivity;
import com.rallevel.huodai.RecomMineActivity_ViewBinding;

/**
 * RecomMineActivity's back: leaves the form. Repeat clicks in one burst are dropped
 * before the view reaches the activity's OnClick.
 */
public class RecomMineBackClickListener extends DebouncingOnClickListener {
    public final RecomMineActivity_ViewBinding binding;
    public final RecomMineActivity activity;

    public RecomMineBackClickListener(RecomMineActivity_ViewBinding binding, RecomMineActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.OnClick(v);
    }
}
