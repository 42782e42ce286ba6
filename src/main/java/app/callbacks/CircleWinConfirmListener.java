/*
 * Confirm handler for the circle game's win dialog: it clears the activity's ad container, then
 * passes control to GameCircleActivity.onWinConfirmed.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class CircleWinConfirmListener implements GameWinDialog.onConfirmClickListener {
    public final GameCircleActivity activity;

    public CircleWinConfirmListener(GameCircleActivity gameCircleActivity) {
        activity = gameCircleActivity;
    }

    @Override
    public void onClick(View v) {
        // The container is cleared first, so onWinConfirmed runs with it already null.
        GameCircleActivity.setAdContainer(activity, null);
        GameCircleActivity.onWinConfirmed(activity);
    }
}
