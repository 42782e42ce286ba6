/*
 * Reports failures of a string-valued menu request for ListPresenter. A 200 status is accepted
 * silently. Any other status shows the server message joined to the code, so a message "fail" with
 * status 500 shows "fail:500". A stream error shows the exception message.
 */
package app.game.task;

import com.rallevel.model.bean.HttpResult;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

public class MenuMessageSubscriber extends ResultSubscriber<HttpResult<String>> {

    public final ListPresenter presenter;

    public MenuMessageSubscriber(ListPresenter mainPresenter, BasePresenter presenter) {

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
