/*
 * Reports the outcome of the lighting request that GamePresenter.activate starts. A status other
 * than 200, or a thrown error, becomes a message sent to GamePresenter.showMessage. A 200 reply
 * and completion do nothing further.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

public class ActivateCallback extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final GamePresenter gamePresenter;

    public ActivateCallback(GamePresenter gamePresenter, BasePresenter presenter) {
        super(presenter);
        this.gamePresenter = gamePresenter;
    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> httpResult) {
        // Only the status code is checked and the AppLightorRestart payload is never read, so a
        // 200 with any body counts as success.
        if (httpResult.getStatusCode() != 200) {
            gamePresenter.showMessage("app:点亮失败");
        }
    }

    @Override
    public void handleError(Throwable e) {
        // String.valueOf turns a null exception message into the text "null" instead of throwing.
        gamePresenter.showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
