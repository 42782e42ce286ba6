/*
 * Reports failures of a failed-idiom record request: a 200 response does nothing, any other status
 * shows the server message followed by the code, and transport errors show the exception message.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameIdiomFailedRecordBean;
import com.rallevel.model.bean.HttpResult;

public class GameIdiomFailedRecordSubscriber extends ResultSubscriber<HttpResult<GameIdiomFailedRecordBean>> {
    public final GamePresenter presenter;

    public GameIdiomFailedRecordSubscriber(GamePresenter presenter, BasePresenter view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameIdiomFailedRecordBean> result) {
        if (result.getStatusCode() != 200){
            // For example, message "timeout" with status 404 is shown as "timeout:404".
            presenter.showMessage(result.getMsg()+":"+result.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable e) {
        presenter.showMessage(e.getMessage()+"");
    }

    @Override
    public void handleComplete() {

    }
}
