/*
 * Handles the WeChat login reply: an errcode of 0 stores the openid in TreasureInfo.openId, then
 * continues only if AppConstants.basePath already holds a server token, which
 * EveryDayLoginSubscriber sets from the daily-login response. isSignRecord and signReward are
 * fixed at construction and choose between a sign-in request through the presenter and a direct
 * token refresh plus login event. Non-zero errcodes and transport errors only show messages.
 */
package app.game.task;

import android.text.TextUtils;

import app.common.ErrorReporter;
import app.constants.AppConstants;
import app.model.TreasureInfo;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import com.rallevel.huodai.mvp.model.postbean.LoginServiceBean;
import com.rallevel.model.bean.WxLoginBackBean;
import org.greenrobot.eventbus.EventBus;

public class WxLoginSubscriber extends ResultSubscriber<WxLoginBackBean> {

    public final HomePresenter view;
    public final boolean isSignRecord;
    public final int signReward;

    public WxLoginSubscriber(HomePresenter presenter, BasePresenter view, boolean isSignRecord, int signReward) {
        super(view);
        this.view = presenter;
        this.isSignRecord = isSignRecord;
        this.signReward = signReward;
    }

    @Override
    public void handleNext(WxLoginBackBean wxLoginBackBean) {
        ErrorReporter.report("wxLoginBackBean.getErrcode()：" + wxLoginBackBean.getErrcode());

        if (wxLoginBackBean.getErrcode() == 0) {
            ErrorReporter.report("wxLoginBackBean: openId: "+wxLoginBackBean.getOpenid());
            // The openid is stored before the token check, so TreasureInfo.openId changes even
            // when the flow stops at the missing-token branch.
            TreasureInfo.openId = wxLoginBackBean.getOpenid();

            // Logs only whether a refresh token arrived, not its value.
            ErrorReporter.report("wxLoginBackBean refreshToken received: "+!TextUtils.isEmpty(wxLoginBackBean.getRefresh_token()));

            if (!TextUtils.isEmpty(AppConstants.basePath)) {
                ErrorReporter.report("initUserSuceess：  isSignRecord: "+isSignRecord);

                // isSignRecord picks the flow. True signs in with signReward, openId and
                // refresh token; false hands token and openId to the view and posts
                // LoginServiceBean(true).
                if (isSignRecord) {
                    // signReward is sent as its decimal string, so 5 becomes "5".
                    view.signIn(String.valueOf(signReward),wxLoginBackBean.getOpenid(),wxLoginBackBean.getRefresh_token());
                } else {
                    view.getView().onRefreshToken(wxLoginBackBean.getRefresh_token(), TreasureInfo.openId);
                    EventBus.getDefault().post(new LoginServiceBean(true));
                }
            } else {
                view.showMessage("检查到服务器的token为null,这将会同步不到用户数据，所以请检查网络并且重启应用");
            }
        } else {
            view.showMessage(wxLoginBackBean.getErrmsg());
        }
        // This summary log runs after every branch, including errcode failures.
        ErrorReporter.report("requeseWxLogin请求成功: " + wxLoginBackBean.toString());
    }

    @Override
    public void handleError(Throwable e) {
        // Errors are logged and shown to the user.
        ErrorReporter.report(" requeseWxLogin请求失败: " + e.getMessage());
        view.showMessage("requeseWxLogin请求失败: " + e.getMessage());

    }

    @Override
    public void handleComplete() {

    }
}
