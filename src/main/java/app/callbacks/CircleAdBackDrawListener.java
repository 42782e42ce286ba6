/*
 * Draw callback from ExpressAdManager for the circle game's ad-back dialog; each onDraw calls
 * resetDraw on the dialog given at construction.
 */
package app.callbacks;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

import ads.loader.ExpressAdManager;

public class CircleAdBackDrawListener implements ExpressAdManager.DrawCallback {
    public final GameCircleActivity activity;

    public final GameAdverBackDialog dialog;

    public CircleAdBackDrawListener(GameCircleActivity gameCircleActivity, GameAdverBackDialog gameAdverBackDialog) {
        activity = gameCircleActivity;
        dialog = gameAdverBackDialog;
    }

    @Override
    public void onDraw() {
        // Each listener is bound to one dialog, so each draw callback resets only that dialog.
        dialog.resetDraw();
    }
}
