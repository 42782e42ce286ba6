/*
 * Handles the reply to LoanPresenter.exchangeCash on the Android main thread. A 200 status shows a
 * fixed success text and reloads the balances; any other status shows a failure text with the
 * server msg appended; a stream error shows its message.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.ExChangerMoneyBean;
import com.rallevel.model.bean.HttpResult;

/**
 * Reply of an exchange of beans for cash: on 200 the balances are loaded anew; a refusal shows
 * the server's message.
 */
public class ExchangeSubscriber extends ResultSubscriber<HttpResult<ExChangerMoneyBean>> {
    public final LoanPresenter presenter;

    public ExchangeSubscriber(LoanPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<ExChangerMoneyBean> httpResult) {
        if (httpResult.getStatusCode() == 200) {
            presenter.showMessage("兑换成功");
            // Reloads the balances so the shown ones follow the exchange; that reply goes to
            // UserInfoSubscriber.
            presenter.loadUserInfo();
        } else {
            presenter.showMessage("兑换失败: " + httpResult.getMsg());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // String.valueOf turns a null message into the text "null".
        presenter.showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
