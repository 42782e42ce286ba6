/*
 * Lets ExpressAdManager notify a GameAdverBackDialog on GameCaiActivity: each onDraw calls
 * resetDraw on the dialog passed to the constructor, which must be non-null.
 */
package app.callbacks;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.GameCaiActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class CaiAdverDrawListener implements ExpressAdManager.DrawCallback {
    public final GameCaiActivity activity;
    public final GameAdverBackDialog dialog;

    public CaiAdverDrawListener(GameCaiActivity activity, GameAdverBackDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDraw() {
        this.dialog.resetDraw();
    }
}
