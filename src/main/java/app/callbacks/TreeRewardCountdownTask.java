/*
 * Timer task behind GameTreeActivity's timed reward dialog. It reads the remaining seconds on the
 * timer thread. At -1 it posts TreeRewardFinishRunnable and cancels and clears the timer.
 * Otherwise it posts TreeRewardTickRunnable, which shows and then decrements the count. For
 * example, from 3 the dialog shows 3, 2, 1 and 0, and the next run sees -1.
 */
package app.callbacks;

import com.rallevel.huodai.GameTreeActivity;
import com.rallevel.huodai.widget.TimeRewardDialog;

import java.util.TimerTask;

public class TreeRewardCountdownTask extends TimerTask {
    public final GameTreeActivity activity;
    public final TimeRewardDialog dialog;

    public TreeRewardCountdownTask(GameTreeActivity activity, TimeRewardDialog timeRewardDialog) {
        this.activity = activity;
        this.dialog = timeRewardDialog;
    }

    @Override
    public void run() {
        // countdown finished: show the close button and stop the timer
        if (GameTreeActivity.getRemainingSeconds(this.activity) == -1) {
            this.activity.runOnUiThread(new TreeRewardFinishRunnable(this));
            GameTreeActivity.getTimer(this.activity).cancel();
            GameTreeActivity.setTimer(this.activity, null);
            return;
        }
        this.activity.runOnUiThread(new TreeRewardTickRunnable(this));
    }
}
