/*
 * Confirm handler for GameAdverBackDialog on GameTreeActivity: it only sets the activity's
 * back-allowed flag to true.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameTreeActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class TreeAdverConfirmListener implements GameAdverBackDialog.onConfirmClickListener {
    public final GameTreeActivity activity;

    public TreeAdverConfirmListener(GameTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameTreeActivity.setBackAllowed(this.activity, true);
    }
}
