/*
 * Cancel handler for the smash-egg win dialog: it refreshes the activity's adapter, drops its win
 * dialog reference, then resets the game.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class EggGameWinCancelListener implements GameWinDialog.onCancelClickListener {
    public final GameSmashEggActivity activity;

    public EggGameWinCancelListener(GameSmashEggActivity gameSmashEggActivity) {
        activity = gameSmashEggActivity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.notifyDataSetChanged();
        // The reference is cleared before resetGame runs, so the reset sees no win dialog.
        GameSmashEggActivity.setWinDialog(activity, null);
        activity.resetGame();
    }
}
