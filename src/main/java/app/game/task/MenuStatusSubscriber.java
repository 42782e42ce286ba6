/*
 * For ListPresenter's status request, only problems are surfaced. A non-200 response shows msg, a
 * colon and the status, so "busy" with 403 becomes "busy:403". A thrown error shows its message,
 * and a 200 response is ignored.
 */
package app.game.task;

import com.rallevel.model.bean.HttpResult;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class MenuStatusSubscriber extends ResultSubscriber<HttpResult<String>> {

    public final ListPresenter presenter;

    public MenuStatusSubscriber(ListPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<String> result) {

        if (result.getStatusCode() == 200) {

        } else {
            presenter.showMessage(result.getMsg()+":"+result.getStatusCode());
        }

    }

    @Override
    public void handleError(Throwable throwable) {

        presenter.showMessage(String.valueOf(throwable.getMessage()));

    }

    @Override
    public void handleComplete() {

    }

}
