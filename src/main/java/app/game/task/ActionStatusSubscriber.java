/*
 * Watches a request whose String payload is never read: status 200 does nothing, while any other
 * status or a thrown error is shown through the LoanPresenter's showMessage.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.HttpResult;

public class ActionStatusSubscriber extends ResultSubscriber<HttpResult<String>> {
    public final LoanPresenter presenter;

    public ActionStatusSubscriber(LoanPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<String> httpResult) {
        if (httpResult.getStatusCode() != 200){
            presenter.showMessage(httpResult.getMsg() + ":" + httpResult.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null on.
        presenter.showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
