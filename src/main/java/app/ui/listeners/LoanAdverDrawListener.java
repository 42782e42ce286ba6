/*
 * When the express ad manager reports a draw, calls resetDraw on the loan screen's back dialog
 * held since construction. The fragment reference is stored next to it.
 */
package app.ui.listeners;

import ads.loader.ExpressAdManager;

import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class LoanAdverDrawListener implements ExpressAdManager.DrawCallback
{
    public final LoanFragment fragment;
    public final GameAdverBackDialog dialog;

    public LoanAdverDrawListener(final LoanFragment fragment, final GameAdverBackDialog dialog)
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
