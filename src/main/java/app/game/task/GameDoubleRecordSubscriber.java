/*
 * Reacts to a GameDoubleRecordBean response for a GameCaiPresenter only when something goes wrong.
 * A non-200 status shows the server message and code joined by a colon, such as "msg:404". A
 * thrown error shows its text, and a successful payload is left unread.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameDoubleRecordBean;
import com.rallevel.model.bean.HttpResult;

public class GameDoubleRecordSubscriber extends ResultSubscriber<HttpResult<GameDoubleRecordBean>> {
    public final GameCaiPresenter presenter;

    public GameDoubleRecordSubscriber(GameCaiPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameDoubleRecordBean> httpResult) {
        if (httpResult.getStatusCode() != 200){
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
