/*
 * Handles the user data reply requested by WxLoginPresenter.loadWeServiceUser. On status 200 it
 * logs the balances, stores them through TreasureInfo and shows the ex count and treasureB on the
 * view; otherwise it shows a failure message.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.model.TreasureInfo;
import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.WeServiceUserBean;

public class UserDataObserver extends ResultSubscriber<HttpResult<WeServiceUserBean>> {
    public final WxLoginPresenter presenter;

    public UserDataObserver(WxLoginPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<WeServiceUserBean> data) {
        if (data.getStatusCode() == 200) {
            ErrorReporter.report("myfragment获取了用户的数据： "
                    + data.getData().getEx_count() + "   " + data.getData().getUser().getTreasureB());
            // The arguments go in the order treasureA, treasureB, openId and today's treasureA,
            // all taken from the same reply.
            TreasureInfo.logAndSaveTreasure(data.getData().getUser().getTreasureA(), data.getData().getUser().getTreasureB(),
                    data.getData().getUser().getOpenId(), data.getData().getToday_treasureA());

            int exCount = data.getData().getEx_count();
            // Storing comes before the view update, so the saved values are in place by the time
            // showCounts runs.
            presenter.getView().showCounts(exCount, data.getData().getUser().getTreasureB());
        } else {
            // Failures append only the server msg, not the status code.
            presenter.showMessage("获取用户金豆数据失败: " + data.getMsg());
        }
    }

    @Override
    public void handleError(Throwable ex) {
        ErrorReporter.report(" getUserInfoFormMyService: " + ex.getMessage());
        // Errors are both reported through ErrorReporter and shown to the user.
        presenter.showMessage("getUserInfoFormMyService: " + ex.getMessage());
    }

    @Override
    public void handleComplete() {

    }
}
