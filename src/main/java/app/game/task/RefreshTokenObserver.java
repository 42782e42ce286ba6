/*
 * Handles the refreshed WeChat token reply that WxLoginPresenter.submitLogin starts. It saves the
 * tokens and, when errcode is 0, chains to fetchWxUserInfo with the new access token, the returned
 * openid and the lang kept from construction.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.presenter.BasePresenter;
import app.net.subscriber.ResultSubscriber;
import com.rallevel.model.bean.WxRefreshTokenBean;

public class RefreshTokenObserver extends ResultSubscriber<WxRefreshTokenBean> {
    public final WxLoginPresenter presenter;

    /**
     * Language code carried through to the user-info request.
     */
    public final String lang;

    public RefreshTokenObserver(WxLoginPresenter presenter, BasePresenter basePresenter, String lang) {
        super(basePresenter);
        this.presenter = presenter;
        this.lang = lang;
    }

    @Override
    public void handleNext(WxRefreshTokenBean bean) {
        // save tokens
        presenter.getView().saveTokens(bean.getRefresh_token(), bean.getAccess_token());

        if (bean.getErrcode() == 0) {

            ErrorReporter.report("刷新tokenc成功");

            presenter.fetchWxUserInfo(bean.getAccess_token(), bean.getOpenid(), lang);

        } else {
            ErrorReporter.report("刷新token失败: " + bean.getErrcode() + "   msg: " + bean.getErrmsg());
            // On failure the chain stops here; the shown message carries both errmsg and errcode.
            presenter.showMessage("刷新token失败: " + bean.getErrmsg() + "  CODE: " + bean.getErrcode());
        }
    }

    @Override
    public void handleError(Throwable ex) {
        ErrorReporter.report(" refreshToken请求失败: " + ex.getMessage());
        presenter.showMessage("refreshToken请求失败: " + ex.getMessage());
    }

    @Override
    public void handleComplete() {

    }
}
