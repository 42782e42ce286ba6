/*
 * Handles the reply to GameListPresenter.lightUpApp. A status of 200 does nothing, and any other
 * status or a thrown error is passed as text to the presenter's showMessage.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.AppLightorRestart;
import com.rallevel.model.bean.HttpResult;

public class AppLightUpObserver extends ResultSubscriber<HttpResult<AppLightorRestart>> {

    /**
     * Target for the failure text; the second constructor argument goes only to the
     * ResultSubscriber superclass.
     */
    public final GameListPresenter presenter;

    public AppLightUpObserver(GameListPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<AppLightorRestart> bean) {
        // Any status other than 200 gives the same fixed message; the reply's own msg and code are
        // not read.
        if (bean.getStatusCode() != 200) {
            presenter.showMessage("app点亮提交失败");
        }
    }

    @Override
    public void handleError(Throwable ex) {
        presenter.showMessage(String.valueOf(ex.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
