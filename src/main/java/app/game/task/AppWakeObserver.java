/*
 * Watches the result of the app wake request and reports a failure either as a fixed message or as
 * the exception's text; the AppLightorRestart payload is never read.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

/**
 * Reply handler for GameListPresenter.loadAppRestart. Success is silent, and the non-200 message
 * goes to GameListPresenter.showMessage, which ignores it.
 */
public class AppWakeObserver extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    public final GameListPresenter presenter;

    public AppWakeObserver(GameListPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> bean) {
        // Only the status code is checked, and 200 ends handling without touching the view.
        if (bean.getStatusCode() != 200) {
            presenter.showMessage("app唤醒失败");
        }
    }

    @Override
    public void handleError(Throwable ex) {
        // Errors take the same route as a non-200 reply.
        presenter.showMessage(String.valueOf(ex.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
