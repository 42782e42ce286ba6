/*
 * Confirm handler for MainActivity's win dialog: it only calls MainActivity.playRewardVideo for
 * the activity.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class MainWinConfirmListener implements GameWinDialog.onConfirmClickListener {
    public final MainActivity activity;

    public MainWinConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.playRewardVideo(this.activity);
    }
}
