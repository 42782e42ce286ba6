package app.main.game.mvp.view;

import android.content.Intent;

import app.presenter.BaseView;

import com.rallevel.model.bean.EveryDayLoginBean;

import java.util.Map;

/**
 * MainActivity's view for HomePresenter: the update download, the session start (token, balances,
 * sign-in, sign count) and the ad keys.
 */
public interface HomeView extends BaseView {

    /**
     * DownloadCallback: the download started, its progress, a failure and the install intent.
     */
    void onDownloadStarted();

    void onDownloadProgress(int progress);

    void onDownloadFailed(int code, String msg);

    void onDownloadFinished(Intent intent);

    /**
     * EveryDayLoginSubscriber: the signed-in user, and the refresh token with the openId (also from
     * WxLoginSubscriber).
     */
    void onSignedIn(EveryDayLoginBean.UserBean user, String openId);

    void onRefreshToken(String refreshToken, String openId);

    /**
     * EveryDayMvSubscriber: the daily video limit and how many were watched.
     */
    void onVideoCountsLoaded(int limitCount, int actCount);

    /**
     * InitUserCallback: the token arrived, the balances were stored, or the server was unreachable.
     */
    void onTokenReady();

    void onUserInfoLoaded();

    void onConnectError();

    /**
     * SignCountCallback: the remaining back count.
     */
    void onSignCountLoaded(int count);

    /**
     * MyAdvertSubscriber: the advert id to ad key map, or onAdvertKeysFailed() when it could not be loaded.
     */
    void onAdvertKeysLoaded(Map<String, String> advertKeys);

    void onAdvertKeysFailed();
}
