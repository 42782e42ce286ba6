/*
 * Bridges taps on the rule text to the game activity's shared click handler and hands over the
 * tapped view.
 */
package app.binding.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.GameCaiActivity_ViewBinding;

/**
 * The rule text: a debounced click goes to GameCaiActivity.onClick.
 */
public class GameCaiRuleClickListener extends DebouncingOnClickListener {
    public final GameCaiActivity_ViewBinding binding;
    public final GameCaiActivity activity;

    public GameCaiRuleClickListener(GameCaiActivity_ViewBinding binding, GameCaiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only taps that DebouncingOnClickListener lets through reach doClick. The view is passed
        // on as it is, so onClick can tell which view was tapped.
        activity.onClick(v);
    }
}
