/*
 * Checks the double-record reply for GameListPresenter. A non-200 status shows the server's msg
 * and code, an error shows the throwable's message, and success leaves the data unread.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.GameDoubleRecordBean;
import com.rallevel.model.bean.HttpResult;

public class FragmentDoubleRecordCallback extends ResultSubscriber<HttpResult<GameDoubleRecordBean>> {

    public final GameListPresenter view;

    public FragmentDoubleRecordCallback(GameListPresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<GameDoubleRecordBean> httpResult) {

        //判断数据
        if (httpResult.getStatusCode() != 200) {
            // The text joins msg and code with a colon; for example, "fail" with 403 becomes
            // "fail:403".
            view.showMessage(httpResult.getMsg() + ":" + httpResult.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        view.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
