/*
 * Confirm handler for the win dialog in GameCaiActivity: it clears the ad container and then plays
 * a reward video.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class CaiWinConfirmListener implements GameWinDialog.onConfirmClickListener {
    public final GameCaiActivity activity;

    public CaiWinConfirmListener(GameCaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameCaiActivity.setAdContainer(this.activity, null);
        // true here, where CaiFailConfirmListener passes false for the same call.
        GameCaiActivity.playRewardVideo(this.activity, true);
    }
}
