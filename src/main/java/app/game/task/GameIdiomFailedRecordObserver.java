/*
 * Handles a failed-idiom record reply for ContentPresenter; the GameIdiomFailedRecordBean payload
 * is never read, only the status.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.GameIdiomFailedRecordBean;
import com.rallevel.model.bean.HttpResult;

public class GameIdiomFailedRecordObserver extends ResultSubscriber<HttpResult<GameIdiomFailedRecordBean>> {

    public final ContentPresenter presenter;

    public GameIdiomFailedRecordObserver(ContentPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameIdiomFailedRecordBean> bean) {
        if (bean.getStatusCode() != 200) {
            // Non-200 replies become "msg:status", e.g. "error:403", for showMessage.
            presenter.showMessage(bean.getMsg() + ":" + bean.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable ex) {
        // Transport errors skip the status check and report only the exception message.
        presenter.showMessage(String.valueOf(ex.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
