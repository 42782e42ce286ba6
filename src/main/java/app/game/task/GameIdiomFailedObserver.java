/*
 * Handles the reply to GameListPresenter.recordFailure. A non-200 status becomes "msg:status" text
 * and an error becomes its message, and both go to the presenter's showMessage.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.GameIdiomFailedRecordBean;
import com.rallevel.model.bean.HttpResult;

public class GameIdiomFailedObserver extends ResultSubscriber<HttpResult<GameIdiomFailedRecordBean>> {

    /**
     * Receives both kinds of message, and GameListPresenter's showMessage is empty, so they go no
     * further.
     */
    public final GameListPresenter presenter;

    public GameIdiomFailedObserver(GameListPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameIdiomFailedRecordBean> bean) {
        if (bean.getStatusCode() != 200) {
            presenter.showMessage(bean.getMsg() + ":" + bean.getStatusCode());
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
