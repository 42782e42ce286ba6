package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class CircleAdBackCancelListener implements GameAdverBackDialog.onCancelClickListener {
    public final GameCircleActivity activity;

    public CircleAdBackCancelListener(GameCircleActivity gameCircleActivity) {
        activity = gameCircleActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.autoCheck.isChecked()) {
            activity.autoStart();
        }
        // The flag is cleared after autoStart, so autoStart runs while the flag still holds its
        // earlier value.
        GameCircleActivity.setDialogShowing(activity, false);
    }
}
