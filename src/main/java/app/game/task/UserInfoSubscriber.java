/*
 * Loads the user's treasure data for a LoanPresenter. On status 200 it logs values and saves
 * treasureA, treasureB, openId and today_treasureA through TreasureInfo.logAndSaveTreasure, then
 * passes the user to showUserInfo. Any other status shows a fixed prefix with the server message,
 * and errors are logged and shown with a method-name prefix.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.constants.AppConstants;
import app.model.TreasureInfo;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.WeServiceUserBean;

public class UserInfoSubscriber extends ResultSubscriber<HttpResult<WeServiceUserBean>> {
    public final LoanPresenter presenter;

    public UserInfoSubscriber(LoanPresenter presenter,BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<WeServiceUserBean> httpResult) {
        if(httpResult.getStatusCode() == 200){
            // the token value itself is masked so it never reaches the log
            ErrorReporter.report("load APP token: " + (AppConstants.basePath != null ? "***" : "null"));
            // today_treasureA is read from the payload itself, while treasureB comes from its
            // nested user object.
            ErrorReporter.report("getUserInfoFormMyService user goldNum: " + httpResult.getData().getToday_treasureA() + "  现金: " + httpResult.getData().getUser().getTreasureB());
            // Saving happens before showUserInfo, so the stored values already match the response
            // when the view updates.
            TreasureInfo.logAndSaveTreasure(httpResult.getData().getUser().getTreasureA(),
                    httpResult.getData().getUser().getTreasureB(),
                    httpResult.getData().getUser().getOpenId(),
                    httpResult.getData().getToday_treasureA());
            presenter.getView().showUserInfo(httpResult.getData().getUser());
        }else {
            presenter.showMessage("获取用户金豆数据失败: " + httpResult.getMsg());
        }
    }

    @Override
    public void handleError(Throwable e) {
        ErrorReporter.report(" getUserInfoFormMyService: " + e.getMessage());
        presenter.showMessage("getUserInfoFormMyService: " + e.getMessage());
    }

    @Override
    public void handleComplete() {

    }
}
