/*
 * Timer task that drives the circle game's countdown in the time-reward dialog. On each run it
 * checks the activity's countdown: at -1 it posts CircleCountdownEndRunnable, then cancels and
 * clears the activity's timer; otherwise it posts a tick that shows the value and lowers it.
 */
package app.callbacks;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.widget.TimeRewardDialog;

import java.util.TimerTask;

public class CircleCountdownTask extends TimerTask {
    public final GameCircleActivity activity;

    public final TimeRewardDialog dialog;

    public CircleCountdownTask(GameCircleActivity activity, TimeRewardDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The value is read on the timer thread, but the tick lowers it later on the UI thread.
        // Example: at 0 a tick shows "0" and stores -1, and the next run ends.
        if (GameCircleActivity.getCountdown(activity) == -1) {
            activity.runOnUiThread(new CircleCountdownEndRunnable(this));
            GameCircleActivity.getTimer(activity).cancel();
            GameCircleActivity.setTimer(activity, null);
        } else {
            activity.runOnUiThread(new CircleRewardTickRunnable(this));
        }
    }
}
