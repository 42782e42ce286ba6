/*
 * Handles the double-record reply for HomePresenter. A non-200 status or an error sends a message
 * through HomePresenter.showMessage, while a 200 reply is accepted without reading its
 * GameDoubleRecordBean.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.GameDoubleRecordBean;
import com.rallevel.model.bean.HttpResult;

public class ActivityDoubleRecordCallback extends ResultSubscriber<HttpResult<GameDoubleRecordBean>> {

    public final HomePresenter view;

    public ActivityDoubleRecordCallback(HomePresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<GameDoubleRecordBean> httpResult) {
        if (httpResult.getStatusCode() != 200) {
            view.showMessage("");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // String.valueOf makes a null throwable message arrive as the text "null".
        view.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
