/*
 * UI-thread step for SmashEggCountdownTask: it resets the activity's countdown to 3 and shows the
 * dialog's close button while the activity is alive.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameSmashEggActivity;

public class EggShowCloseRunnable implements Runnable {
    public final SmashEggCountdownTask owner;

    public EggShowCloseRunnable(SmashEggCountdownTask t) {
        owner = t;
    }

    @Override
    public void run() {
        // The reset comes before the finishing check, so the countdown restarts at 3 either way.
        GameSmashEggActivity.setCountdown(owner.activity, 3);
        if (!owner.activity.isFinishing() && owner.dialog != null) {
            owner.dialog.getClose().setVisibility(View.VISIBLE);
        }
    }
}
