/*
 * Confirm-click handler for the loan screen's back dialog. Its onClick has an empty body, so the
 * click changes neither the fragment nor the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class LoanAdverConfirmListener implements GameAdverBackDialog.onConfirmClickListener
{
    public final LoanFragment fragment;

    public LoanAdverConfirmListener(final LoanFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(final View view)
    {
    }
}
