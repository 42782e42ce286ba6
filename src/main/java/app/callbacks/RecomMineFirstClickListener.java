package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.RecomMineActivity;
import com.rallevel.huodai.RecomMineActivity_ViewBinding;

/**
 * RecomMineActivity's bt_submit: sends the form. Repeat clicks in one burst are dropped
 * before the view reaches the activity's OnClick.
 */
public class RecomMineFirstClickListener extends DebouncingOnClickListener {
    public final RecomMineActivity_ViewBinding binding;
    public final RecomMineActivity activity;

    public RecomMineFirstClickListener(RecomMineActivity_ViewBinding binding, RecomMineActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.OnClick(v);
    }
}
