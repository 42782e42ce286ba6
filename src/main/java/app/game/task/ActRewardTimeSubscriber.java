/*
 * Handles the reward-time response for a LoanPresenter. On status 200 it logs the time and the
 * isIsAct flag through ErrorReporter, then passes both to the view's showRewardTime. Any other
 * status becomes a message that carries the server text and the code, and a thrown error becomes a
 * message with its text.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.ActRewardTimeBean;
import com.rallevel.model.bean.HttpResult;

public class ActRewardTimeSubscriber extends ResultSubscriber<HttpResult<ActRewardTimeBean>> {
    public final LoanPresenter presenter;

    public ActRewardTimeSubscriber(LoanPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<ActRewardTimeBean> httpResult) {
        // Only 200 counts as success, and getData() is read only on this branch.
        if (httpResult.getStatusCode() == 200) {
            ErrorReporter.report("timer: " + httpResult.getData().getTime() + "  httpResult.getData().isIsAct(): " + httpResult.getData().isIsAct());
            presenter.getView().showRewardTime(httpResult.getData().getTime(),httpResult.getData().isIsAct());
        }else {
            presenter.showMessage("获取赚现金活动奖励失败: " + httpResult.getMsg() + "   code: " + httpResult.getStatusCode());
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
