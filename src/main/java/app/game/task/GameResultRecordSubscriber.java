/*
 * Reports failures of a game-result record request: a 200 response does nothing, any other status
 * shows the server message with its code, and transport errors show the exception message.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameResultRecordBean;
import com.rallevel.model.bean.HttpResult;

public class GameResultRecordSubscriber extends ResultSubscriber<HttpResult<GameResultRecordBean>> {
    public final GamePresenter presenter;

    public GameResultRecordSubscriber(GamePresenter presenter, BasePresenter view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameResultRecordBean> result) {
        if (result.getStatusCode() != 200) {
            presenter.showMessage(result.getMsg() + ":" + result.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // Appending "" turns a null exception message into the text "null".
        presenter.showMessage(e.getMessage() + "");
    }

    @Override
    public void handleComplete() {

    }
}
