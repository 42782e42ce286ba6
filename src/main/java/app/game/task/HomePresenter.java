package app.game.task;

import android.app.Activity;

import app.presenter.BasePresenter;
import app.remote.ApiManager;
import app.main.game.mvp.view.HomeView;
import com.rallevel.baselib.utils.UpdateUtil;
import com.rallevel.model.bean.UpdateBean;

/**
 * Presenter for HomeView. Each load method starts one ApiManager request and hands the reply to
 * its own callback, passing this presenter both as the target and as the BasePresenter.
 */
public class HomePresenter extends BasePresenter<HomeView> {

        /**
         * Set only by checkUpdate and null until then, which is why cancelUpdate checks for null.
         */
        public UpdateUtil updateUtil;
        /**
         * Holds the tempCode from the latest submitWxLogin call. Each call overwrites it.
         */
        public String title;

        @Override
        public boolean isEventBusEnabled() {
            return false;
        }

        /**
         * Each call builds a new UpdateUtil and replaces the previous reference, so cancelUpdate
         * can dispose only the newest one.
         */
        public void checkUpdate(final Activity activity) {
            updateUtil = new UpdateUtil(activity, new DownloadCallback(this));

            // sample update data, built but not passed on
            UpdateBean data = new UpdateBean();
            data.setApk_name("huodai.apk");
            data.setApkUrl("http://203.0.113.10:8080/huodai.apk");
            data.setVersionCode(2);
            data.setNew_md5("cbbc391b297986987a5811b9f9ff8ed6");
            data.setTarget_size("3M");
            data.setVersionName("2.0.0");
            data.setUpdateLog("测试用例");
        }

        @Override
        public void showMessage(String msg) {
            getView().showMessage(msg);
        }

        public void loadRewardList(String code) {
            ApiManager.getInstance()
                    .fetchGameDoubleRecordE(code)
                    .subscribeOn(c.a.i.b_2.c())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new ActivityDoubleRecordCallback(this, this));
        }

    /**
     * Sends the same fetchAppLightorRestartB request as GameListPresenter.lightUpApp, but the
     * reply goes to a different callback.
     */
    public void loadUserInfo() {

            ApiManager.getInstance()
                    .fetchAppLightorRestartB()
                    .subscribeOn(c.a.i.b_2.c())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new ActivateSubmitCallback(this, this));
        }

        /**
         * Sends the same fetchAppLightorRestart request as GameListPresenter.loadStartRecords, but
         * the reply goes to a different callback.
         */
        public void loadTaskList() {
            ApiManager.getInstance()
                    .fetchAppLightorRestart()
                    .subscribeOn(c.a.i.b_2.c())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new WakeSuccessCallback(this, this));
        }

        public void loadAdList() {
            ApiManager.getInstance()
                    .fetchGameNumberD()
                    .subscribeOn(c.a.i.b_2.c())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new SignCountCallback(this, this));
        }


        /**
         * Does nothing before checkUpdate has run. The reference is kept after dispose, so a
         * second call disposes the same object again.
         */
        public void cancelUpdate() {
            if (updateUtil != null) {
                updateUtil.dispose();
            }
        }

        public void loadNotice() {
            ApiManager.getInstance()
                    .fetchEveryDayMv()
                    .subscribeOn(c.a.i.b_2.c())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new EveryDayMvSubscriber(this, this));
        }

        public void loadGameConfig() {
            ApiManager.getInstance()
                    .fetchMyAdvert()
                    .subscribeOn(c.a.i.b_2.c())
                    .observeOn(c.a.a.b.b_2.a())
                    .subscribe(new MyAdvertSubscriber(this, this));
        }

    public void loadMoneyInfo() {

        ApiManager.getInstance()
                .fetchSpekStoryFinishB()
                .subscribeOn(c.a.i.b_2.c())
                .observeOn(c.a.a.b.b_2.a())
                .subscribe(new StoryRewardCallback(this, this));
    }

    public void loadWithdrawRecord(String openId) {
        ApiManager.getInstance()
                .fetchWelcomeBack(openId)
                .subscribeOn(c.a.i.b_2.c())
                .observeOn(c.a.a.b.b_2.a())
                .subscribe(new WelcomeBackSubscriber(this, this));
    }

    /**
     * tempCode is stored before the request starts, so it is already set when the reply arrives.
     * Only code, appId and appSecret are sent; register and userId go only to WxLoginSubscriber.
     */
    public void submitWxLogin(String code, String appId, String appSecret, String tempCode, int userId, boolean register) {
        this.title = tempCode;
        ApiManager.getInstance()
                .wxLoginBack(code, appId, appSecret)
                .subscribeOn(c.a.i.b_2.d())
                .observeOn(c.a.a.b.b_2.a())
                .subscribe(new WxLoginSubscriber(this, this, register, userId));
    }

    /**
     * lng is not sent with the request. It goes only to the subscriber, along with openId.
     */
    public void fetchWxUserInfo(String accessToken, String openId, String lng) {
        ApiManager.getInstance()
                .fetchEveryDayLogin(accessToken, openId)
                .subscribeOn(c.a.i.b_2.d())
                .observeOn(c.a.a.b.b_2.a())
                .subscribe(new EveryDayLoginSubscriber(this, this, openId, lng));
    }

    /**
     * Sends money, applyId, openId and code, in that order, through ApiManager.initUser.
     */
    public void submitWithdraw(String money, String applyId, String openId, String code) {
        ApiManager.getInstance()
                .initUser(money, applyId, openId, code)
                .subscribeOn(c.a.i.b_2.c())
                .observeOn(c.a.a.b.b_2.a())
                .subscribe(new InitUserCallback(this, this));
    }
}
