/*
 * Reports failures of a game-circle result-sum request: a 200 response does nothing, any other
 * status shows its message with the code appended, and transport errors show the exception
 * message.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameCircleReslutSumBean;
import com.rallevel.model.bean.HttpResult;

public class GameCircleResultSumSubscriber extends ResultSubscriber<HttpResult<GameCircleReslutSumBean>> {
    public final GamePresenter presenter;

    public GameCircleResultSumSubscriber(GamePresenter presenter, BasePresenter view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameCircleReslutSumBean> result) {
        if (result.getStatusCode() != 200) {
            // For example, status 500 with message "busy" is shown as "busy:500".
            presenter.showMessage(result.getMsg() + ":" + result.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        presenter.showMessage(e.getMessage() + "");
    }

    @Override
    public void handleComplete() {

    }
}
