/*
 * Handles the activity-count reply for ContentPresenter. On status 200 the count from the data
 * goes to the view's showActCount; otherwise "msg:status" or the error text goes to showMessage.
 */
package app.game.task;

import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.GameNumberBean;
import com.rallevel.model.bean.HttpResult;

public class GameNumberObserver extends ResultSubscriber<HttpResult<GameNumberBean>> {

    public final ContentPresenter presenter;

    public GameNumberObserver(ContentPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameNumberBean> bean) {
        if (bean.getStatusCode() == 200) {
            // Only this branch reads the payload; the failure paths never call getData().
            presenter.getView().showActCount(bean.getData().getAct_count());
        } else {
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
