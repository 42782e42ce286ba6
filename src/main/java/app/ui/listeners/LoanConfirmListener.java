/*
 * On the win dialog's confirm button, clears the loan fragment's win dialog first and then runs
 * LoanFragment.handleWinConfirm. The handler therefore starts with no win dialog set.
 */
package app.ui.listeners;

import android.view.View;

import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.widget.GameWinDialog;

public class LoanConfirmListener implements GameWinDialog.onConfirmClickListener
{
    public final LoanFragment fragment;

    public LoanConfirmListener(final LoanFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view)
    {
        LoanFragment.setWinDialog(fragment, null);
        LoanFragment.handleWinConfirm(fragment);
    }
}
