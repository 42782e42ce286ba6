/*
 * Takes the AppLightorRestart response for a GameCaiPresenter and looks only at the status. A code
 * other than 200 calls showMessage with an empty string, and a thrown error passes its text on.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

public class AppLightorSubscriber extends ResultSubscriber<HttpResult<AppLightorRestart>> {
    public final GameCaiPresenter presenter;

    public AppLightorSubscriber(GameCaiPresenter presenter,BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> httpResult) {
        if (httpResult.getStatusCode() != 200){
            presenter.showMessage("");
        }
    }

    @Override
    public void handleError(Throwable e) {
        // A null exception message becomes the text "null" through String.valueOf.
        presenter.showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
