package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCircleActivity;

/**
 * Runs on the UI thread at the wheel's countdown end: the countdown is reset to 3 for the next
 * reward, then the close button shows if the dialog remains.
 */
public class CircleCountdownEndRunnable implements Runnable {
    public final CircleCountdownTask task;

    public CircleCountdownEndRunnable(CircleCountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        GameCircleActivity.setCountdown(task.activity, 3);
        if (!task.activity.isFinishing() && task.dialog != null) {
            task.dialog.getClose().setVisibility(View.VISIBLE);
        }
    }
}
