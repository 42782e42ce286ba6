/*
 * Rounds the shared treasure balance down to a whole multiple of 10000 and asks the presenter to
 * exchange that amount for cash.
 */
package app.ui.listeners;

import android.view.View;

import app.common.ErrorReporter;
import app.model.TreasureInfo;

import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.widget.DuiHuanDialog;

public class LoanExchangeConfirmListener implements DuiHuanDialog.onConfirmClickListener
{
    public final LoanFragment fragment;

    public LoanExchangeConfirmListener(final LoanFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view)
    {
        // Integer division truncates. For example, 23456 / 10000 * 10000 gives 20000, any balance
        // under 10000 gives 0, and negative values round toward zero.
        int myTreasure = TreasureInfo.treasureA / 10000 * 10000;
        ErrorReporter.report("treasureA: " + TreasureInfo.treasureA + "   我的现金值: " + myTreasure);
        fragment.mPresenter.exchangeCash(myTreasure);
    }
}
