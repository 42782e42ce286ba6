/*
 * When the win dialog is cancelled, clears the loan fragment's win dialog and submits the current
 * win number to the presenter.
 */
package app.ui.listeners;

import android.view.View;

import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.widget.GameWinDialog;

public class LoanCancelListener implements GameWinDialog.onCancelClickListener
{
    public final LoanFragment fragment;

    public LoanCancelListener(final LoanFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view)
    {
        LoanFragment.setWinDialog(fragment, null);
        // Concatenating with "" turns the win number into the text form that submitReward takes.
        fragment.mPresenter.submitReward(LoanFragment.getWinNum(fragment) + "");
    }
}
