/*
 * One UI-thread tick of the circle countdown: it shows the current countdown in the task's dialog,
 * then lowers the stored countdown by one.
 */
package app.callbacks;

import com.rallevel.huodai.GameCircleActivity;

public class CircleRewardTickRunnable implements Runnable {
    public final CircleCountdownTask task;

    public CircleRewardTickRunnable(CircleCountdownTask countdownTask) {
        task = countdownTask;
    }

    @Override
    public void run() {
        // The decrement below runs even when the activity is finishing or the dialog is null, so
        // the countdown keeps moving.
        if (!task.activity.isFinishing() && task.dialog != null) {
            task.dialog.setMessage(String.valueOf(GameCircleActivity.getCountdown(task.activity)));
        }
        GameCircleActivity.setCountdown(task.activity, GameCircleActivity.getCountdown(task.activity) - 1);
    }
}
