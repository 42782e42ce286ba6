/*
 * Cancel handler for the fail dialog in GameCaiActivity: it clears the activity's current dialog
 * and then resets the game state.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.widget.GameFailDialog;

public class CaiFailCancelListener implements GameFailDialog.onCancelClickListener {
    public final GameCaiActivity activity;

    public CaiFailCancelListener(GameCaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Because the reference is cleared first, resetGameState runs with no dialog recorded as
        // current.
        GameCaiActivity.setCurrentDialog(this.activity, null);
        this.activity.resetGameState();
    }
}
