/*
 * Processes the user-initialization reply for HomePresenter. On success it stores the server token
 * in AppConstants.basePath, signals the view, and saves the user's treasure values and open id
 * through TreasureInfo. On a failed status or a connection error it logs through ErrorReporter,
 * shows a message to the user, and on a failed status also forwards a report through submitData.
 */
package app.game.task;

import android.text.TextUtils;

import app.common.ErrorReporter;
import app.constants.AppConstants;
import app.model.TreasureInfo;
import app.net.subscriber.ResultSubscriber;
import app.presenter.BasePresenter;

import com.rallevel.model.bean.HttpResult;
import com.rallevel.model.bean.InitUserBean;

public class InitUserCallback extends ResultSubscriber<HttpResult<InitUserBean>> {

    public final HomePresenter view;

    public InitUserCallback(HomePresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void handleNext(HttpResult<InitUserBean> httpResult) {

        //判断数据
        if (httpResult.getStatusCode() == 200) {

            // The token is written to the shared static before the check, so an empty token still
            // replaces any earlier value.
            AppConstants.basePath = httpResult.getData().getToken();

            // TextUtils.isEmpty is true for both null and a zero-length string, so either case
            // takes the reporting branch and onTokenReady is not called.
            if (TextUtils.isEmpty(AppConstants.basePath)) {
                ErrorReporter.report("APP启动成功但是拿不到自己服务器的token: " + AppConstants.basePath);

                view.submitData("APP启动成功但是拿不到自己服务器的token: " + AppConstants.basePath + " : " + httpResult.getData().getToken());
            } else {
                ErrorReporter.report("当前线程: " + Thread.currentThread().getName());
                view.getView().onTokenReady();
            }
            // onUserInitialized runs whether or not a usable token arrived.
            view.onUserInitialized();

            // The open id comes back untyped and is cast to String only when present; otherwise
            // null is saved.
            String oppenId = null;
            if (httpResult.getData().getUser().getOpenId() != null) {
                oppenId = (String) httpResult.getData().getUser().getOpenId();
            }

            ErrorReporter.report("initUserInfo:    httpResult.getData().getOpenId(): " + httpResult.getData().getUser().getOpenId() + "   oppenId: " + oppenId);

            // Both treasure values and the open id are saved in one call before the view is told
            // that user info has loaded.
            TreasureInfo.saveTreasure(httpResult.getData().getUser().getTreasureA(), httpResult.getData().getUser().getTreasureB(), oppenId);
            view.getView().onUserInfoLoaded();
        } else {
            ErrorReporter.report("APP启动返回错误:     信息: " + httpResult.getStatusCode() + ":" + httpResult.getResult());

            // The report includes the current basePath, which on this path still holds the value
            // stored before this reply.
            view.submitData("APP启动返回错误: token:   " + AppConstants.basePath + "     信息: " + httpResult.getStatusCode() + ":" + httpResult.getResult());

            view.showMessage("initUserInfo 返回错误: " + httpResult.getResult() + ":" + httpResult.getStatusCode());
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        ErrorReporter.report("APP启动连接服务器异常: " + throwable.getMessage());
        view.showMessage("连接服务器异常: 请检查网络并重启应用");
        // After the message, onConnectError lets the view react to the failed connection.
        view.getView().onConnectError();
    }

    @Override
    public void handleComplete() {

    }
}
