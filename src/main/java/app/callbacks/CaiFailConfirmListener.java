/*
 * Confirm handler for the fail dialog in GameCaiActivity: it clears the activity's ad container
 * and then plays a reward video.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.widget.GameFailDialog;

public class CaiFailConfirmListener implements GameFailDialog.onConfirmClickListener {
    public final GameCaiActivity activity;

    public CaiFailConfirmListener(GameCaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameCaiActivity.setAdContainer(this.activity, null);
        // Passing false separates this path from CaiWinConfirmListener, which passes true.
        GameCaiActivity.playRewardVideo(this.activity, false);
    }
}
