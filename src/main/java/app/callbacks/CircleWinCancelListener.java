/*
 * Cancel handler for the circle game's win dialog that first logs the play count. With flag set,
 * it drops the win dialog, resets the game and submits the reward beans. Otherwise it clears the
 * dialog-showing flag and records the result sum. In both cases auto play resumes if it is checked
 * and not stopped.
 */
package app.callbacks;

import android.view.View;

import app.common.ErrorReporter;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class CircleWinCancelListener implements GameWinDialog.onCancelClickListener {
    public final GameCircleActivity activity;

    public final boolean flag;

    public CircleWinCancelListener(GameCircleActivity gameCircleActivity, boolean bl) {
        activity = gameCircleActivity;
        flag = bl;
    }

    @Override
    public void onClick(View v) {
        ErrorReporter.report("我这个时候的次数: " + GameCircleActivity.getPlayCount(activity));
        if (flag) {
            GameCircleActivity.setWinDialog(activity, null);
            activity.resetGame();
            // Concatenating with the empty string turns the reward value into its decimal text.
            GameCircleActivity.getPresenter(activity).submitReward(GameCircleActivity.getRewardBeans(activity) + "");
        } else {
            GameCircleActivity.setDialogShowing(activity, false);
            GameCircleActivity.getPresenter(activity).recordResultSum();
        }
        if (activity.autoCheck.isChecked() && !GameCircleActivity.isStopped(activity)) {
            activity.autoStart();
        }
    }
}
