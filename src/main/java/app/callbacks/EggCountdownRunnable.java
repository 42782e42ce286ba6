/*
 * UI-thread tick of the smash-egg countdown owned by SmashEggCountdownTask: it shows the current
 * value in the owner's dialog, then decrements the activity's countdown.
 */
package app.callbacks;

import com.rallevel.huodai.GameSmashEggActivity;

public class EggCountdownRunnable implements Runnable {
    public final SmashEggCountdownTask owner;

    public EggCountdownRunnable(SmashEggCountdownTask t) {
        owner = t;
    }

    @Override
    public void run() {
        if (!owner.activity.isFinishing() && owner.dialog != null) {
            owner.dialog.setMessage(String.valueOf(GameSmashEggActivity.getCountdown(owner.activity)));
        }
        // This runs even when the dialog update is skipped, so the count drops by one per tick.
        GameSmashEggActivity.setCountdown(owner.activity, GameSmashEggActivity.getCountdown(owner.activity) - 1);
    }
}
