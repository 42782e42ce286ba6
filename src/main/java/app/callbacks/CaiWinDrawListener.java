/*
 * Lets ExpressAdManager notify the GameWinDialog on GameCaiActivity: each onDraw calls resetDraw
 * on the dialog given at construction, which must not be null.
 */
package app.callbacks;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class CaiWinDrawListener implements ExpressAdManager.DrawCallback {
    public final GameCaiActivity activity;
    public final GameWinDialog dialog;

    public CaiWinDrawListener(GameCaiActivity activity, GameWinDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDraw() {
        this.dialog.resetDraw();
    }
}
