/*
 * Confirm handler for GameTreeActivity's win dialog: it clears the activity's ad container and
 * then plays a reward video.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameTreeActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class TreeWinConfirmListener implements GameWinDialog.onConfirmClickListener {
    public final GameTreeActivity activity;

    public TreeWinConfirmListener(GameTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameTreeActivity.setAdContainer(this.activity, null);
        GameTreeActivity.playRewardVideo(this.activity);
    }
}
