/*
 * Passes act_count from a GameNumberBean to the GameCaiPresenter view's showGameNumber when the
 * status is 200. Otherwise it shows the server message with the code, and a thrown error shows its
 * message.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameNumberBean;
import com.rallevel.model.bean.HttpResult;

public class GameNumberSubscriber extends ResultSubscriber<HttpResult<GameNumberBean>> {
    public final GameCaiPresenter presenter;

    public GameNumberSubscriber(GameCaiPresenter presenter,BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameNumberBean> httpResult) {
        if (httpResult.getStatusCode() == 200) {
            // The count is read straight from the payload; no other field of GameNumberBean is
            // used.
            presenter.getView().showGameNumber(httpResult.getData().getAct_count());
        }else {
            presenter.showMessage(httpResult.getMsg() + ":" + httpResult.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        presenter.showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
