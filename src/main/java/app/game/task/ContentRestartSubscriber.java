/*
 * Handles the app-restart response for ContentPresenter. A 200 status is accepted silently. Any
 * other status shows an empty message, and a stream error shows the exception's message. Both go
 * through ContentPresenter.showMessage, which adds no prefix, so a failed status leaves a blank
 * error text.
 */
package app.game.task;

import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

/**
 * 后台应用访问接口( 订阅者)
 *
 */
public class ContentRestartSubscriber extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final ContentPresenter presenter;

    public ContentRestartSubscriber(ContentPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> result) {

        if (result.getStatusCode() == 200) {

        } else {
            presenter.showMessage("");
        }

    }

    @Override
    public void handleError(Throwable throwable) {

        // A null exception message is shown as the text "null".
        presenter.showMessage(String.valueOf(throwable.getMessage()));

    }

    @Override
    public void handleComplete() {

    }

}
