/*
 * Draw callback from ExpressAdManager for the smash-egg game's ad-back dialog; each onDraw calls
 * resetDraw on the dialog given at construction.
 */
package app.callbacks;

import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

import ads.loader.ExpressAdManager;

/**
 * One instance serves one dialog, and the activity is held alongside it.
 */
public class EggAdBackDrawListener implements ExpressAdManager.DrawCallback {
    public final GameSmashEggActivity activity;

    public final GameAdverBackDialog dialog;

    public EggAdBackDrawListener(GameSmashEggActivity gameSmashEggActivity, GameAdverBackDialog gameAdverBackDialog) {
        activity = gameSmashEggActivity;
        dialog = gameAdverBackDialog;
    }

    @Override
    public void onDraw() {
        dialog.resetDraw();
    }
}
