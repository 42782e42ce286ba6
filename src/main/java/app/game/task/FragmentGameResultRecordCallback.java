/*
 * Checks the game-result record reply for GameListPresenter. A non-200 status shows the server's
 * msg and code, an error shows the exception message, and a 200 reply is accepted without using
 * its GameResultRecordBean.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.GameResultRecordBean;
import com.rallevel.model.bean.HttpResult;

public class FragmentGameResultRecordCallback extends ResultSubscriber<HttpResult<GameResultRecordBean>> {

    public final GameListPresenter view;

    public FragmentGameResultRecordCallback(GameListPresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<GameResultRecordBean> httpResult) {

        //判断数据
        if (httpResult.getStatusCode() != 200) {
            // The message has the form msg:code; for example, "err" with 400 becomes "err:400".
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
