/*
 * Handles the WeChat user-info reply that RefreshTokenObserver starts through fetchWxUserInfo. It
 * publishes the nickname and head image URL for other components and reports failures to
 * WxLoginPresenter.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.huodai.mvp.model.postbean.LoginWxBean;
import com.rallevel.model.bean.WxUserInfo;
import org.greenrobot.eventbus.EventBus;

public class WxUserInfoObserver extends ResultSubscriber<WxUserInfo> {
    public final WxLoginPresenter presenter;

    public WxUserInfoObserver(WxLoginPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(WxUserInfo bean) {
        // errcode 0 means success. On success nothing goes to the view directly; the profile goes
        // to EventBus.getDefault().post as a LoginWxBean instead.
        if (bean.getErrcode() == 0) {
            ErrorReporter.report("获取到用户头像地址信息");
            // The true flag comes first, then the nickname and the head image URL, in that order.
            LoginWxBean loginWxBean = new LoginWxBean(true, bean.getNickname(), bean.getHeadimgurl());
            EventBus.getDefault().post(loginWxBean);
        } else {
            ErrorReporter.report("获取微信用户信息失败: " + bean.getErrcode());
            // The reported line carries errcode, while the message shown to the user carries
            // errmsg.
            presenter.showMessage("获取微信用户信息失败: " + bean.getErrmsg());
        }
    }

    @Override
    public void handleError(Throwable ex) {
        ErrorReporter.report(" getUserInfoFormWx请求失败: " + ex.getMessage());
        // Errors are reported and shown with different prefixes but the same exception text.
        presenter.showMessage("getUserInfoFormWx: " + ex.getMessage());
    }

    @Override
    public void handleComplete() {

    }
}
