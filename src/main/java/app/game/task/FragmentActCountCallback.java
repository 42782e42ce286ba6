/*
 * Delivers the remaining action count from a GameNumberBean reply to the view held by
 * GameListPresenter and logs it through ErrorReporter. On a failed status it shows the server
 * message together with that status.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.GameNumberBean;
import com.rallevel.model.bean.HttpResult;

public class FragmentActCountCallback extends ResultSubscriber<HttpResult<GameNumberBean>> {

    public final GameListPresenter view;

    public FragmentActCountCallback(GameListPresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<GameNumberBean> httpResult) {

        //判断数据
        if (httpResult.getStatusCode() == 200) {
            ErrorReporter.report("获取到了砸金蛋的剩余促使更有: " + httpResult.getData().getAct_count());
            view.getView().onActCountLoaded(httpResult.getData().getAct_count());
        } else {
            // The failure text is msg, a colon, then the code; for example, a msg of "busy" with
            // status 500 shows "busy:500".
            view.showMessage(httpResult.getMsg() + ":" + httpResult.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        view.showMessage(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
