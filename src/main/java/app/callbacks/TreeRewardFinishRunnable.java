/*
 * Runs on the UI thread when the tree reward countdown reaches -1.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameTreeActivity;

public class TreeRewardFinishRunnable implements Runnable {
    public final TreeRewardCountdownTask task;

    public TreeRewardFinishRunnable(TreeRewardCountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Sets the counter back to 3 for the next countdown, even if the dialog is gone.
        GameTreeActivity.setRemainingSeconds(this.task.activity, 3);
        if (!this.task.activity.isFinishing() && this.task.dialog != null) {
            this.task.dialog.getClose().setVisibility(View.VISIBLE);
        }
    }
}
