/*
 * Handles an HttpResult<AppLightorRestart> reply for ContentPresenter. Status 200 is silent, any
 * other status sends an empty string to showMessage, and an error sends its message text.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

public class AppLightUpResultObserver extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final ContentPresenter presenter;

    public AppLightUpResultObserver(ContentPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> bean) {
        if (bean.getStatusCode() != 200) {
            presenter.showMessage("");
        }
    }

    @Override
    public void handleError(Throwable ex) {
        // String.valueOf turns a null exception message into the text "null" rather than passing
        // null on.
        presenter.showMessage(String.valueOf(ex.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
