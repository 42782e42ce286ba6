/*
 * Confirm handler for the smash-egg win dialog: it clears the activity's ad container, then hands
 * control to GameSmashEggActivity.onWinConfirmed.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class EggGameWinConfirmListener implements GameWinDialog.onConfirmClickListener {
    public final GameSmashEggActivity activity;

    public EggGameWinConfirmListener(GameSmashEggActivity gameSmashEggActivity) {
        activity = gameSmashEggActivity;
    }

    @Override
    public void onClick(View v) {
        // The ad container is cleared first, so onWinConfirmed sees it as null.
        GameSmashEggActivity.setAdContainer(activity, null);
        GameSmashEggActivity.onWinConfirmed(activity);
    }
}
