/*
 * Receives the app-restart response for StoryPresenter. Both branches of the status switch are
 * empty, so unlike ContentRestartSubscriber, a non-200 status shows nothing. Only a stream error
 * reaches StoryPresenter.showMessage, with the exception message.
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
public class StoryRestartSubscriber extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final StoryPresenter presenter;

    public StoryRestartSubscriber(StoryPresenter mainPresenter, BasePresenter presenter) {

        super(presenter);

        this.presenter = mainPresenter;

    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> result) {

        switch (result.getStatusCode()) {

            case 200:

                break;

            default:

                break;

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
