/*
 * Cancel handler for GameTreeActivity's win dialog. It allows back navigation, clears the current
 * dialog and then starts the next round.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameTreeActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class TreeWinCancelListener implements GameWinDialog.onCancelClickListener {
    public final GameTreeActivity activity;

    public TreeWinCancelListener(GameTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameTreeActivity.setBackAllowed(this.activity, true);
        GameTreeActivity.setCurrentDialog(this.activity, null);
        this.activity.startNextRound();
    }
}
