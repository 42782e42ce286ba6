/*
 * When the express ad manager reports a draw, calls resetDraw on the win dialog passed in at
 * construction. The loan fragment is stored beside it.
 */
package app.ui.listeners;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.widget.GameWinDialog;

public class LoanWinDrawListener implements ExpressAdManager.DrawCallback
{
    public final LoanFragment fragment;
    public final GameWinDialog dialog;

    public LoanWinDrawListener(final LoanFragment fragment, final GameWinDialog dialog)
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
