/*
 * Lets ExpressAdManager notify the GameWinDialog on GameTreeActivity: each onDraw calls resetDraw
 * on the dialog given at construction, which must be non-null.
 */
package app.callbacks;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.GameTreeActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class TreeWinDrawListener implements ExpressAdManager.DrawCallback {
    public final GameTreeActivity activity;
    public final GameWinDialog dialog;

    public TreeWinDrawListener(GameTreeActivity activity, GameWinDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDraw() {
        this.dialog.resetDraw();
    }
}
