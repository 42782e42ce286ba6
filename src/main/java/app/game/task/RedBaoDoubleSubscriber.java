/*
 * Handles a RedBaoDoubleBean response for a LoanPresenter without reading the payload. A non-200
 * status shows a fixed failure text with neither the server message nor the code, and an error
 * shows its own message, with null rendered as "null".
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.RedBaoDoubleBean;

public class RedBaoDoubleSubscriber extends ResultSubscriber<HttpResult<RedBaoDoubleBean>> {
    public final LoanPresenter presenter;

    public RedBaoDoubleSubscriber(LoanPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<RedBaoDoubleBean> httpResult) {
        if (httpResult.getStatusCode() != 200){
            presenter.showMessage("获取赚现金活动奖励失败");
        }
    }

    @Override
    public void handleError(Throwable e) {
                presenter.showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
