/*
 * Draw callback from ExpressAdManager for the smash-egg win dialog; each onDraw calls resetDraw on
 * the dialog given at construction.
 */
package app.callbacks;

import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.widget.GameWinDialog;

import ads.loader.ExpressAdManager;

/**
 * Each instance is tied to a single win dialog and its activity.
 */
public class EggGameWinDrawListener implements ExpressAdManager.DrawCallback {
    public final GameSmashEggActivity activity;

    public final GameWinDialog dialog;

    public EggGameWinDrawListener(GameSmashEggActivity gameSmashEggActivity, GameWinDialog gameWinDialog) {
        activity = gameSmashEggActivity;
        dialog = gameWinDialog;
    }

    @Override
    public void onDraw() {
        dialog.resetDraw();
    }
}
