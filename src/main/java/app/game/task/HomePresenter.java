package app.game.task;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.common.AdvertPrefs;
import app.common.ApkDownloader;
import app.presenter.BasePresenter;
import app.remote.ApiConfig;
import app.remote.ApiManager;
import app.main.game.mvp.view.HomeView;
import com.rallevel.model.bean.UpdateBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Presenter for HomeView. Each load method starts one ApiManager request and hands the reply to
 * its own callback, passing this presenter both as the target and as the BasePresenter.
 */
public class HomePresenter extends BasePresenter<HomeView> {

        /**
         * Set only by checkUpdate and null until then, which is why cancelUpdate checks for null.
         */
        public ApkDownloader updateUtil;
        /**
         * Holds the tempCode from the latest submitWxLogin call. Each call overwrites it.
         */
        public String tempCode;
        /**
         * Set by MainActivity before initUser: the daily sign-in's reward and the stored
         * WeChat ids that onUserInitialized sends with it.
         */
        public String signReward, openId, refreshToken;

        @Override
        public boolean isEventBusEnabled() {
            return false;
        }

        /**
         * Each call builds a new ApkDownloader and replaces the previous reference, so
         * cancelUpdate can release only the newest one. The APK is downloaded into
         * AdvertPrefs.storageDir when its versionCode is above the installed one.
         */
        public void checkUpdate(final Activity activity) {
            updateUtil = new ApkDownloader(activity, new DownloadCallback(this));

            // the update data; the APK lies on the app's own host
            UpdateBean data = new UpdateBean();
            data.setApk_name("huodai.apk");
            data.setApkUrl(ApiConfig.baseUrl + "files/huodai.apk");
            data.setVersionCode(2);
            data.setNew_md5("cbbc391b297986987a5811b9f9ff8ed6");
            data.setTarget_size("3M");
            data.setVersionName("2.0.0");
            data.setUpdateLog("测试用例");
            int installed = 0;
            try {
                installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                showMessage(String.valueOf(e.getMessage()));
            }
            if (data.versionCode > installed) {
                File dir = new File(AdvertPrefs.storageDir);
                dir.mkdirs();
                updateUtil.download(data.apkUrl, new File(dir, data.apk_name));
            }
        }

        /**
         * Called by InitUserCallback once the app-open record has answered: the daily sign-in, the
         * light-up and wake records and the back count follow.
         */
        public void onUserInitialized() {
            signIn(signReward, openId, refreshToken);
            lightUpApp();
            loadAppRestart();
            loadBackCount();
        }

        @Override
        public void showMessage(String msg) {
            getView().showMessage(msg);
        }

        public void submitBackDoubleReward(String reward) {
            ApiManager.getInstance()
                    .fetchBackDoubleRecord(reward)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityDoubleRecordCallback(this, this));
        }

    /**
     * Sends the same fetchAppLightenRecord request as GameListPresenter.lightUpApp, but the
     * reply goes to a different callback.
     */
    public void lightUpApp() {

            ApiManager.getInstance()
                    .fetchAppLightenRecord()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivateSubmitCallback(this, this));
        }

        /**
         * Sends the same fetchAppLightorRestart request as GameListPresenter.loadAppRestart, but
         * the reply goes to a different callback.
         */
        public void loadAppRestart() {
            ApiManager.getInstance()
                    .fetchAppLightorRestart()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WakeSuccessCallback(this, this));
        }

        public void loadBackCount() {
            ApiManager.getInstance()
                    .fetchBackCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SignCountCallback(this, this));
        }


        /**
         * Does nothing before checkUpdate has run. The reference is kept after dispose, so a
         * second call disposes the same object again.
         */
        public void cancelUpdate() {
            if (updateUtil != null) {
                updateUtil.release();
            }
        }

        public void loadVideoCount() {
            ApiManager.getInstance()
                    .fetchEveryDayMv()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EveryDayMvSubscriber(this, this));
        }

        public void loadAdvertKeys() {
            ApiManager.getInstance()
                    .fetchMyAdvert()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyAdvertSubscriber(this, this));
        }

    public void recordStoryListen() {

        ApiManager.getInstance()
                .fetchListenStoryRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StoryRewardCallback(this, this));
    }

    public void submitBackReward(String reward) {
        ApiManager.getInstance()
                .fetchWelcomeBack(reward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WelcomeBackSubscriber(this, this));
    }

    /**
     * tempCode is stored before the request starts, so it is already set when the reply arrives.
     * Only code, appId and appSecret are sent; register and userId go only to WxLoginSubscriber.
     */
    public void submitWxLogin(String code, String appId, String appSecret, String tempCode, int userId, boolean register) {
        this.tempCode = tempCode;
        ApiManager.getInstance()
                .wxLoginBack(appId, appSecret, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxLoginSubscriber(this, this, register, userId));
    }

    /**
     * refreshToken is not sent with the request. It goes only to the subscriber, along with openId.
     */
    public void signIn(String reward, String openId, String refreshToken) {
        ApiManager.getInstance()
                .fetchEveryDayLogin(reward, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EveryDayLoginSubscriber(this, this, openId, refreshToken));
    }

    /**
     * Sends devNum, clientVersionId, relCode and openId, in that order, through ApiManager.initUser.
     */
    public void initUser(String devNum, String clientVersionId, String relCode, String openId) {
        ApiManager.getInstance()
                .initUser(devNum, clientVersionId, relCode, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InitUserCallback(this, this));
    }
}
