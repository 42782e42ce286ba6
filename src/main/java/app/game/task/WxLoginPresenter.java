/*
 * Drives the WeChat login and account requests for the WxLoginView. submitLogin starts a chain in
 * which RefreshTokenObserver saves the new tokens and, on success, calls fetchWxUserInfo, whose
 * WxUserInfoObserver posts the profile on EventBus. loadWeServiceUser and withdrawTreasure are
 * separate requests whose observers update the view directly. Every request runs on the io
 * scheduler and is observed on the main thread.
 */
package app.game.task;

import app.common.ErrorReporter;
import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.main.game.mvp.view.WxLoginView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WxLoginPresenter extends BasePresenter<WxLoginView> {
        @Override
        public boolean isEventBusEnabled() {
            return false;
        }

        /**
         * lang is not sent with the token request; it rides in RefreshTokenObserver until
         * fetchWxUserInfo needs it.
         */
        public void submitLogin(String appId, String refreshToken, String openId, String lang) {
            ApiManager.getInstance()
                    .refreshWxToken(appId, refreshToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RefreshTokenObserver(this, this, lang));
        }

        @Override
        public void showMessage(String msg) {
            // Unlike in GameListPresenter, messages reach the view here, and every observer tied
            // to this presenter reports through this method.
            getView().showMessage(msg);
        }

        public void loadWeServiceUser(String openId) {

            ApiManager.getInstance()
                    .fetchWeServiceUser(openId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserDataObserver(this, this));
        }

        public void fetchWxUserInfo(String accessToken, String openId, String lang) {
            ErrorReporter.report("openId: " + openId + "    lang: " + lang);
            ApiManager.getInstance()
                    .fetchWxUserInfo(accessToken, openId, lang)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WxUserInfoObserver(this, this));
        }

        public void withdrawTreasure(int num) {
            // The amount is sent as its decimal string, e.g. 50 becomes "50".
            ApiManager.getInstance()
                    .fetchMoney(String.valueOf(num))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WithdrawObserver(this, this));
        }

}
