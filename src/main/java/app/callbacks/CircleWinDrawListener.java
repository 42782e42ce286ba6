/*
 * When ExpressAdManager reports that its ad has drawn, the redraw is handed back to the win dialog
 * this listener was built with.
 */
package app.callbacks;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.widget.GameWinDialog;

import ads.loader.ExpressAdManager;

public class CircleWinDrawListener implements ExpressAdManager.DrawCallback {
    public final GameCircleActivity activity;

    public final GameWinDialog dialog;

    public CircleWinDrawListener(GameCircleActivity gameCircleActivity, GameWinDialog gameWinDialog) {
        activity = gameCircleActivity;
        dialog = gameWinDialog;
    }

    @Override
    public void onDraw() {
        // Only the dialog is touched here, and no activity state changes.
        dialog.resetDraw();
    }
}
