/*
 * Handles the app wake-up reply for HomePresenter. A 200 status is only logged through
 * ErrorReporter, while another status shows a fixed failure text and an error shows the exception
 * message.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

public class WakeSuccessCallback extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final HomePresenter view;

    public WakeSuccessCallback(HomePresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> httpResult) {
        if (httpResult.getStatusCode() == 200) {
            ErrorReporter.report("app唤醒成功: ");
        } else {
            view.showMessage("app唤醒失败");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // String.valueOf makes a null throwable message appear as the text "null".
        view.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }

}
