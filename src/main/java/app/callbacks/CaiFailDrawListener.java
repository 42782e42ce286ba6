/*
 * Lets ExpressAdManager notify the GameFailDialog on GameCaiActivity: each onDraw calls resetDraw
 * on the dialog given at construction, which must not be null.
 */
package app.callbacks;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.widget.GameFailDialog;

public class CaiFailDrawListener implements ExpressAdManager.DrawCallback {
    public final GameCaiActivity activity;
    public final GameFailDialog dialog;

    public CaiFailDrawListener(GameCaiActivity activity, GameFailDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDraw() {
        this.dialog.resetDraw();
    }
}
