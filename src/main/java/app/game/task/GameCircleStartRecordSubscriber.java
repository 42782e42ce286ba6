package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameStartActRecordBean;
import com.rallevel.model.bean.HttpResult;

/**
 * Only failures are surfaced, and a 200 reply is ignored. The text is message plus status, e.g.
 * "timeout:504".
 */
public class GameCircleStartRecordSubscriber extends ResultSubscriber<HttpResult<GameStartActRecordBean>> {
    public final GamePresenter presenter;

    public GameCircleStartRecordSubscriber(GamePresenter presenter, BasePresenter view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameStartActRecordBean> result) {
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
