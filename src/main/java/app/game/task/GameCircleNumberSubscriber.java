package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameNumberBean;
import com.rallevel.model.bean.HttpResult;

/**
 * Delivers game counts to GamePresenter's view. Any status other than 200 is shown as
 * message and code, e.g. "busy:500".
 */
public class GameCircleNumberSubscriber extends ResultSubscriber<HttpResult<GameNumberBean>> {
    public final GamePresenter presenter;

    public GameCircleNumberSubscriber(GamePresenter presenter, BasePresenter view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameNumberBean> result) {
        if (result.getStatusCode() == 200){
            // Argument order is act_count first, then limit_count.
            presenter.getView().showGameNumber(result.getData().getAct_count(),result.getData().getLimit_count());
        }else {
            presenter.showMessage(result.getMsg()+":"+result.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // Appending "" turns a null message into the text "null".
        presenter.showMessage(e.getMessage()+"");
    }

    @Override
    public void handleComplete() {

    }
}
