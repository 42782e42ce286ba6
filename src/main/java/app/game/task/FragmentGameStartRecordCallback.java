/*
 * Checks the game-start record reply for GameListPresenter. A non-200 status shows the server's
 * msg and code, an error shows the exception message, and a 200 reply passes without reading its
 * data.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.GameStartActRecordBean;
import com.rallevel.model.bean.HttpResult;

public class FragmentGameStartRecordCallback extends ResultSubscriber<HttpResult<GameStartActRecordBean>> {

    public final GameListPresenter view;

    public FragmentGameStartRecordCallback(GameListPresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<GameStartActRecordBean> httpResult) {

        if (httpResult.getStatusCode() != 200) {
            // The message has the form msg:code; for example, "denied" with 401 becomes
            // "denied:401".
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
