/*
 * Delivers the GameCaiBean payload to the GameCaiPresenter's view. On status 200 the result list
 * and the num value go to showGameCai; otherwise the server message is shown without its code.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.GameCaiBean;
import com.rallevel.model.bean.HttpResult;

import java.util.List;

public class GameCaiSubscriber extends ResultSubscriber<HttpResult<GameCaiBean>> {
    public final GameCaiPresenter presenter;

    public GameCaiSubscriber(GameCaiPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<GameCaiBean> httpResult) {
        // This is logged before the status check, so it fires for failed responses too.
        ErrorReporter.report("onSuccess我解析玩数据");
        if (httpResult.getStatusCode() == 200) {
            List<GameCaiBean.ResultBean> result = httpResult.getData().getResult();
            presenter.getView().showGameCai(result,httpResult.getData().getNum());
        }else {
            presenter.showMessage(httpResult.getMsg());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // The prefix is joined first, so a null message still shows, as "null" after the prefix.
        presenter.showMessage(String.valueOf("接受到异常: " +e.getMessage()));
    }

    @Override
    public void handleComplete() {

    }
}
