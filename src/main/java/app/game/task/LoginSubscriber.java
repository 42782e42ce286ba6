/*
 * Completes login for a LoginPresenter. On status 200 it stores the returned user in
 * UserSession.user before calling onLoginSuccess, so the session already holds the user when the
 * view reacts. Other statuses show the message and code.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;
import app.state.UserSession;
import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.LoginCallBackBean;

public class LoginSubscriber extends ResultSubscriber<HttpResult<LoginCallBackBean>> {
    public final LoginPresenter presenter;

    public LoginSubscriber(LoginPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void handleNext(HttpResult<LoginCallBackBean> httpResult) {
        if (httpResult.getStatusCode() == 200) {
            UserSession.user = httpResult.getData().getUser();
            presenter.getView().onLoginSuccess();
        }else {
            presenter.showMessage(httpResult.getMsg() + ":" + httpResult.getStatusCode());
        }
    }

    /**
     * A thrown error is logged and its text is shown, and the view's login error is set to one
     * fixed text whatever the cause.
     */
    @Override
    public void handleError(Throwable e) {
        ErrorReporter.report("我失败了: " + e.getMessage());
        presenter.showMessage(e.getMessage());
        presenter.getView().showLoginError("验证码不正确");
    }

    @Override
    public void handleComplete() {

    }
}
