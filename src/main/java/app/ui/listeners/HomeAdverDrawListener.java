/*
 * When the express ad manager reports a draw, calls resetDraw on the back dialog passed in at
 * construction. The fragment reference is kept alongside it.
 */
package app.ui.listeners;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.ui.fragments.HomeFragment;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class HomeAdverDrawListener implements ExpressAdManager.DrawCallback
{
    public final GameAdverBackDialog dialog;
    public final HomeFragment fragment;

    public HomeAdverDrawListener(final HomeFragment fragment, final GameAdverBackDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onDraw()
    {
        dialog.resetDraw();
    }
}
