/*
 * Reports a successful commit back to the LoanPresenter. A 200 status calls onCommitSuccess, any
 * other status is ignored with no message, and a thrown error is shown as text.
 */
package app.game.task;

import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.EveryDayMvUserBean;
import com.rallevel.model.bean.HttpResult;

public class CommitSubscriber extends ResultSubscriber<HttpResult<EveryDayMvUserBean>> {
    public final LoanPresenter presenter;

    public CommitSubscriber(LoanPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<EveryDayMvUserBean> httpResult) {
        // The EveryDayMvUserBean payload is not read; only the status code decides what happens.
        if(httpResult.getStatusCode() == 200){
            presenter.onCommitSuccess();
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
