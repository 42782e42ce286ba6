package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class AdBackConfirmListener implements GameAdverBackDialog.onConfirmClickListener {
    public final GameCircleActivity activity;

    public AdBackConfirmListener(GameCircleActivity gameCircleActivity) {
        activity = gameCircleActivity;
    }

    @Override
    public void onClick(View v) {
        // Auto play resumes before the dialog is marked closed, and the cancel listener does the
        // same.
        if (activity.auToCheck.isChecked()) {
            activity.autoStart();
        }
        GameCircleActivity.setDialogShowing(activity, false);
    }
}
