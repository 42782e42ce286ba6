/*
 * Handles the withdrawal reply from WxLoginPresenter.withdrawTreasure. Status 200 shows the user's
 * treasureB from the reply through showMoney, any other status calls showWithdrawFailed without
 * the server message, and an error goes to showMessage.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.MoneyBean;

public class WithdrawObserver extends ResultSubscriber<HttpResult<MoneyBean>> {
    public final WxLoginPresenter presenter;

    public WithdrawObserver(WxLoginPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<MoneyBean> bean) {
        if (bean.getStatusCode() == 200) {
            ErrorReporter.report("提现成功: " + bean.getData().getUser().getTreasureB());
            // The balance shown comes from this reply, not from any value held locally.
            presenter.getView().showMoney(bean.getData().getUser().getTreasureB());
        } else {
            // The server msg is only reported, never shown to the user.
            ErrorReporter.report("提现失败: " + bean.getMsg());
            presenter.getView().showWithdrawFailed();
        }
    }

    @Override
    public void handleError(Throwable ex) {
        presenter.showMessage(String.valueOf(ex.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
