/*
 * Routes an HttpResult<String> reply either to the view or to the presenter's showMessage as
 * "msg:status" text.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.HttpResult;

/**
 * Reply handler for RealNamePresenter.submitRealName. Only status 200 calls showRealNameTaken, and
 * the String payload is never read.
 */
public class StringResultObserver extends ResultSubscriber<HttpResult<String>> {
    public final RealNamePresenter presenter;

    public StringResultObserver(RealNamePresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<String> bean) {
        if (bean.getStatusCode() == 200) {
            presenter.getView().showRealNameTaken();
        } else {
            presenter.showMessage(bean.getMsg() + ":" + bean.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable ex) {
        // Unlike the other observers here, the message is not wrapped in String.valueOf, so a null
        // message is passed on as null.
        presenter.showMessage(ex.getMessage());
    }

    @Override
    public void handleComplete() {

    }
}
