/*
 * Handles the reply to an app-lighting submission for HomePresenter. A status other than 200 shows
 * a fixed failure text, and an error shows the throwable's message. Success and completion are
 * silent.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

public class ActivateSubmitCallback extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final HomePresenter view;

    public ActivateSubmitCallback(HomePresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> httpResult) {
        if (httpResult.getStatusCode() != 200) {
            view.showMessage("app点亮提交失败");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // String.valueOf keeps a null message from throwing and passes the text "null" on instead.
        view.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
