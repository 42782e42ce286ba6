/*
 * Cancel handler for the win dialog in GameCaiActivity. It clears the current dialog, resets the
 * game state, answer views and level info, and then submits the reward.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class CaiWinCancelListener implements GameWinDialog.onCancelClickListener {
    public final GameCaiActivity activity;

    public CaiWinCancelListener(GameCaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameCaiActivity.setCurrentDialog(this.activity, null);
        this.activity.resetGameState();
        this.activity.resetAnswerViews();
        this.activity.updateLevelInfo();
        // Concatenating with "" turns the reward beans value into the String that submitReward
        // takes.
        GameCaiActivity.getGamePresenter(this.activity).submitReward(GameCaiActivity.getRewardBeans(this.activity) + "");
    }
}
