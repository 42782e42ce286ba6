/*
 * Timer task behind GameSmashEggActivity's timed reward dialog. It runs on the java.util.Timer
 * thread, so it only reads the countdown there and posts UI work with runOnUiThread. It posts
 * EggCountdownRunnable while counting and EggShowCloseRunnable once the countdown reads -1.
 */
package app.callbacks;

import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.widget.TimeRewardDialog;

import java.util.TimerTask;

public class SmashEggCountdownTask extends TimerTask {
    public final GameSmashEggActivity activity;
    public final TimeRewardDialog dialog;

    public SmashEggCountdownTask(GameSmashEggActivity activity, TimeRewardDialog timeRewardDialog) {
        this.activity = activity;
        this.dialog = timeRewardDialog;
    }

    @Override
    public void run() {
        // countdown finished: show the close button and stop the timer
        if (GameSmashEggActivity.getCountdown(activity) == -1) {
            this.activity.runOnUiThread(new EggShowCloseRunnable(this));
            // Cancelling from inside run stops all later runs, and nulling the field leaves room
            // for a new timer.
            GameSmashEggActivity.getTimer(activity).cancel();
            GameSmashEggActivity.setTimer(activity, null);
            return;
        }
        this.activity.runOnUiThread(new EggCountdownRunnable(this));
    }
}
