/*
 * Reads the sign-in count from a GameNumberBean reply for HomePresenter and passes act_count to
 * the view's onSignCountLoaded. A non-200 status shows a fixed failure text, and an error shows
 * the throwable's message.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.GameNumberBean;
import com.rallevel.model.bean.HttpResult;

public class SignCountCallback extends ResultSubscriber<HttpResult<GameNumberBean>> {

    public final HomePresenter view;

    public SignCountCallback(HomePresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<GameNumberBean> httpResult) {
        if (httpResult.getStatusCode() == 200) {
            ErrorReporter.report("获取签到次数成功: ");
            int sign = httpResult.getData().getAct_count();
            int totalSign = httpResult.getData().getLimit_count();
            // Only act_count reaches the view.
            view.getView().onSignCountLoaded(sign);
        } else {
            view.showMessage("获取签到次数失败");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null".
        view.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
