/*
 * Runs on the UI thread for each tick of the tree reward countdown.
 */
package app.callbacks;

import com.rallevel.huodai.GameTreeActivity;

public class TreeRewardTickRunnable implements Runnable {
    public final TreeRewardCountdownTask task;

    public TreeRewardTickRunnable(TreeRewardCountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!this.task.activity.isFinishing() && this.task.dialog != null) {
            this.task.dialog.setMessage(String.valueOf(GameTreeActivity.getRemainingSeconds(this.task.activity)));
        }
        // The decrement runs even when the activity is finishing or the dialog is null, so the
        // count still reaches -1 and the task can stop its timer.
        GameTreeActivity.setRemainingSeconds(this.task.activity, GameTreeActivity.getRemainingSeconds(this.task.activity) - 1);
    }
}
