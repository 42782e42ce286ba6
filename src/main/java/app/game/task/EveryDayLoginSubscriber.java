/*
 * Handles the daily-login response; on 200 it writes the returned token into the shared
 * AppConstants.basePath and the user's treasure values into TreasureInfo before the view and event
 * bus are told, and WxLoginSubscriber checks that same field before it continues. Other statuses
 * and transport errors go both to ErrorReporter and to submitData, then are shown to the user.
 */
package app.game.task;

import android.text.TextUtils;

import app.common.ErrorReporter;
import app.constants.AppConstants;
import app.model.TreasureInfo;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.huodai.mvp.model.postbean.LoginServiceBean;
import com.rallevel.model.bean.EveryDayLoginBean;
import com.rallevel.model.bean.HttpResult;
import org.greenrobot.eventbus.EventBus;

/**
 * Processes the daily login. On 200 it stores the server token and treasure data, updates the view
 * and posts a login event. openId and tokenValue are passed through as given.
 */
public class EveryDayLoginSubscriber extends ResultSubscriber<HttpResult<EveryDayLoginBean>> {
    public final HomePresenter view;
    public final String tokenValue;
    public final String openId;

    public EveryDayLoginSubscriber(HomePresenter presenter, BasePresenter view, String openId, String tokenValue) {
        super(view);
        this.view = presenter;
        this.openId = openId;
        this.tokenValue = tokenValue;
    }

    @Override
    public void handleNext(HttpResult<EveryDayLoginBean> result) {
        if (result.getStatusCode() == 200) {
            ErrorReporter.report("新人n签到成功: " +result.getData().getUser().getOpenId());

            // The token is stored before the emptiness check below, so the check tests the value
            // just returned; an empty or null token still reaches the view updates and the login
            // event.
            AppConstants.basePath = result.getData().getToken();
            TreasureInfo.saveTreasure(result.getData().getUser().getTreasureA(), result.getData().getUser().getTreasureB(), result.getData().getUser().getOpenId());

            if (TextUtils.isEmpty(AppConstants.basePath)) {
                ErrorReporter.report("APP签到拿到了自己服务器token: " + AppConstants.basePath);
                view.submitData("APP签到成功但是拿不到自己服务器token: " + AppConstants.basePath + " : " + result.getData().getToken());
            }
            // loadVideoCount runs on every successful sign-in, even when the token came back
            // empty.
            view.loadVideoCount();

            view.getView().onSignedIn(result.getData().getUser(),openId);
            // tokenValue is the value passed into the constructor, not the token from this
            // response.
            view.getView().onRefreshToken(tokenValue, TreasureInfo.openId);
            EventBus.getDefault().post(new LoginServiceBean(true));
        }else {
            // The log and the report mask the token as "***", or "empty" when unset.
            ErrorReporter.report("APP签到失败: " + result.getMsg() + "   BaseParams.token: " + (TextUtils.isEmpty(AppConstants.basePath) ? "empty" : "***"));
            view.submitData("APP签到失败: " + result.getMsg() + "   BaseParams.token: " + (TextUtils.isEmpty(AppConstants.basePath) ? "empty" : "***"));
            view. showMessage("签到失败: " + result.getMsg());
        }
    }

    @Override
    public void handleError(Throwable e) {
        // A null exception message prints as the text "null" in all three messages.
        ErrorReporter.report("APP签到连接服务器异常: " + e.getMessage());
        view.submitData("APP签到连接服务器异常: " + e.getMessage());
        view. showMessage("refreshToken请求失败: " + e.getMessage());

    }

    @Override
    public void handleComplete() {

    }
}
