/*
 * Lets ExpressAdManager notify the GameAdverBackDialog on GameTreeActivity: each onDraw calls
 * resetDraw on the dialog passed at construction, which must not be null.
 */
package app.callbacks;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.GameTreeActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class TreeAdverDrawListener implements ExpressAdManager.DrawCallback {
    public final GameTreeActivity activity;
    public final GameAdverBackDialog dialog;

    public TreeAdverDrawListener(GameTreeActivity activity, GameAdverBackDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDraw() {
        this.dialog.resetDraw();
    }
}
