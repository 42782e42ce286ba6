/*
 * Confirm handler for the circle game's ad-back dialog, doing the same as its cancel handler: it
 * resumes auto play if the auto checkbox is checked, then clears the dialog-showing flag.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class CircleAdBackConfirmListener implements GameAdverBackDialog.onConfirmClickListener {
    public final GameCircleActivity activity;

    public CircleAdBackConfirmListener(GameCircleActivity gameCircleActivity) {
        activity = gameCircleActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.autoCheck.isChecked()) {
            activity.autoStart();
        }
        // This runs after autoStart, so the flag is reset last.
        GameCircleActivity.setDialogShowing(activity, false);
    }
}
