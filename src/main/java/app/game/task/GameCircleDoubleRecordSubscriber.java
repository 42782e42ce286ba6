package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameDoubleRecordBean;
import com.rallevel.model.bean.HttpResult;

/**
 * Surfaces only failures, and a 200 result is consumed silently. The shown text is message and
 * code, e.g. "busy:500".
 */
public class GameCircleDoubleRecordSubscriber extends ResultSubscriber<HttpResult<GameDoubleRecordBean>> {
    public final GamePresenter presenter;

    public GameCircleDoubleRecordSubscriber(GamePresenter presenter, BasePresenter view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameDoubleRecordBean> result) {
        if (result.getStatusCode() != 200){
            presenter.showMessage(result.getMsg()+":"+result.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // A null Throwable message shows as "null".
        presenter.showMessage(e.getMessage()+"");
    }

    @Override
    public void handleComplete() {

    }
}
