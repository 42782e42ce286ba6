/*
 * Confirm handler for TiXianOkDialog. It logs the fragment's withdraw amount and passes that
 * amount to withdrawTreasure on the fragment's presenter.
 */
package app.ui.listeners;

import android.view.View;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.widget.TiXianOkDialog;

import app.common.ErrorReporter;

/**
 * 用户确定提现Ok弹框
 */
public  class OkConfirmListener implements TiXianOkDialog.onConfirmClickListener{

    public final MyFragment fragment;

    public OkConfirmListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ErrorReporter.report("提现得金额为: " + fragment.getWithdrawAmount());
        // The amount is read from the fragment again here, so it reflects the value at click time.
        fragment.presenter.withdrawTreasure(fragment.getWithdrawAmount());
    }

}
