/*
 * Lets ExpressAdManager notify the GameAdverBackDialog on MainActivity: each onDraw calls
 * resetDraw on the dialog given at construction, which must be non-null.
 */
package app.callbacks;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class MainAdverDrawListener implements ExpressAdManager.DrawCallback {
    public final MainActivity activity;
    public final GameAdverBackDialog dialog;

    public MainAdverDrawListener(MainActivity activity, GameAdverBackDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDraw() {
        this.dialog.resetDraw();
    }
}
