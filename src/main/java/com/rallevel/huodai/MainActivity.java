package com.rallevel.huodai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ads.loader.ExpressAdManager;
import ads.loader.RewardLoader;

import app.callbacks.MainNetworkListener;
import app.callbacks.MainAdverConfirmListener;
import app.callbacks.MainAdverDrawListener;
import app.callbacks.MainNewOneConfirmListener;
import app.callbacks.MainWinCancelListener;
import app.callbacks.MainWinConfirmListener;
import app.common.ErrorReporter;
import app.common.LoadingDialogManager;
import app.constants.AppConstants;
import app.game.task.HomePresenter;
import app.main.game.mvp.view.HomeView;
import app.model.TreasureInfo;
import app.network.NetworkReceiver;
import app.storage.TokenStore;
import app.store.WxPrefs;
import app.util.DeviceIdHelper;

import butterknife.ButterKnife;

import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;
import com.rallevel.huodai.mvp.model.postbean.FragmentBean;
import com.rallevel.huodai.mvp.model.postbean.JPushReciverBean;
import com.rallevel.huodai.mvp.model.postbean.StroyJILuBean;
import com.rallevel.huodai.ui.fragments.HomeFragment;
import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.huodai.widget.CustomScrollViewPager;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.GameNewOneDialog;
import com.rallevel.huodai.widget.GameWinDialog;
import com.rallevel.model.bean.EveryDayLoginBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The app shell: four tabs (Home, Earn, My, Recommend) on a pager that only the bottom buttons or a
 * FragmentBean turn. It starts the user session, loads the ad keys into App.channelParams, checks
 * for an update, and shows the new-user, welcome-back and exit popups.
 */
public class MainActivity extends BaseMvpActivity<HomeView, HomePresenter> implements HomeView {

    /**
     * Advert ids (keys of App.channelParams) of the welcome-back reward video and of the exit
     * dialog's express ad. REWARD_TYPE is the reward video's AdverdialogBean type.
     */
    public static final String REWARD_AD_ID = "8";
    public static final String BACK_AD_ID = "9";
    public static final int REWARD_TYPE = 100;

    public CustomScrollViewPager mViewPager;
    public RadioGroup mGroup;
    public ConstraintLayout mainParent;

    public final int[] tabIds = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four};
    public final List<Fragment> fragments = new ArrayList<>();

    public NetworkReceiver networkReceiver;
    public ProgressDialog progressDialog;
    /**
     * The installer intent of a finished update download, kept after it was started.
     */
    public Intent installIntent;
    public GameNewOneDialog newOneDialog;
    public GameWinDialog winDialog;
    public GameAdverBackDialog adverBackDialog;
    public ExpressAdManager expressAdManager;
    public RewardLoader rewardLoader;
    /**
     * backCount is the remaining welcome-back count from the last sign count; backReward is the
     * beans of the latest welcome-back, doubled by the reward video.
     */
    public int backCount, backReward;
    /**
     * Daily video limit and watched count from the sign-in's notice.
     */
    public int mvLimitCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // the update download writes to external storage; must be set before super.onCreate
        setNeedPermissions(true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        fragments.add(new HomeFragment());
        fragments.add(new LoanFragment());
        fragments.add(new MyFragment());
        fragments.add(new RecommandFragment());
        ((CompoundButton) findViewById(R.id.rb_four)).setOnCheckedChangeListener(this::onCheckChange);
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));

        networkReceiver = new NetworkReceiver();
        networkReceiver.setListener(new MainNetworkListener(this));
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        presenter.loadAdvertKeys();
        startSession();
        presenter.checkUpdate(this);
    }

    /**
     * The app-open record with the device id and the stored WeChat ids; InitUserCallback then has
     * the presenter sign in and load the records (onUserInitialized).
     */
    public void startSession() {
        WxPrefs wxPrefs = new WxPrefs(this);
        presenter.openId = wxPrefs.getOpenId();
        presenter.refreshToken = wxPrefs.getRefreshToken();
        presenter.signReward = String.valueOf(randomBeans());
        presenter.initUser(DeviceIdHelper.getDeviceId(this), App.platformCode, App.channel, presenter.openId);
    }

    /**
     * Beans of a sign-in or welcome-back reward (rand_treA): 10 to 100.
     */
    public int randomBeans() {
        return 10 + new Random().nextInt(91);
    }

    @Override
    public void onDestroy() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if (expressAdManager != null) {
            expressAdManager.release();
        }
        if (presenter != null) {
            presenter.cancelUpdate();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean shouldSetContentView() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Bound to rb_one/rb_two/rb_three/rb_four: the checked button shows its tab.
     */
    public void onCheckChange(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        for (int i = 0; i < tabIds.length; i++) {
            if (button.getId() == tabIds[i]) {
                mViewPager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * FragmentBean(0|1|2) switches to Home, Earn or My through its bottom button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentEvent(FragmentBean bean) {
        mGroup.check(tabIds[bean.getIndex()]);
    }

    /**
     * A watched welcome-back video doubles the welcome-back beans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdverEvent(AdverdialogBean bean) {
        if (bean.getType() == REWARD_TYPE && bean.isSuccess()) {
            presenter.submitBackDoubleReward(String.valueOf(backReward));
        }
    }

    /**
     * A story was played to its end (StoryCompletionListener): the listen is recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryListened(StroyJILuBean bean) {
        presenter.recordStoryListen();
    }

    /**
     * A push message (MyReceiver) is shown while the app is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMessage(JPushReciverBean bean) {
        showMessage(bean.getTitle() + ": " + bean.getBody());
    }

    /**
     * Back returns after two minutes or more in the background: the wake record and the back count,
     * whose answer may bring the welcome-back reward; without a token the session starts again.
     */
    @Override
    public void onForegroundChanged(boolean isForeground) {
        if (TextUtils.isEmpty(AppConstants.basePath)) {
            startSession();
            return;
        }
        presenter.loadAppRestart();
        presenter.loadBackCount();
    }

    /**
     * Back shows the exit dialog with an express ad: confirm stays, cancel leaves the app.
     */
    @Override
    public void onBackPressed() {
        if (adverBackDialog != null && adverBackDialog.isShowing()) {
            return;
        }
        adverBackDialog = GameAdverBackDialog.Builder(this)
                .setTitle("确定要退出吗？")
                .setMessage("还有金豆等你来赚")
                .setLeftButtonText("退出")
                .setRightButtonText("继续赚钱")
                .setOnConfirmClickListener(new MainAdverConfirmListener(this))
                .setOnCancelClickListener(view -> finish())
                .build()
                .shown();
        if (expressAdManager != null) {
            expressAdManager.release();
        }
        // the dialog panel is 280dp wide; ExpressAdManager takes pixels
        int width = (int) (280 * getResources().getDisplayMetrics().density);
        expressAdManager = new ExpressAdManager(adverBackDialog.getAdvertLayout(), this, getAdNative(), BACK_AD_ID, width, 0, false, presenter);
        expressAdManager.showIntoWithCallback(adverBackDialog.getAdvertLayout(), new MainAdverDrawListener(this, adverBackDialog));
    }

    /**
     * Welcome-back: records the reward and offers to double it by a video or to go smash eggs.
     */
    public void showWelcomeBack() {
        backReward = randomBeans();
        presenter.submitBackReward(String.valueOf(backReward));
        winDialog = GameWinDialog.Builder(this)
                .setTitle("欢迎回来")
                .setMessage("恭喜获得" + backReward + "金豆")
                .setLeftButtonText("去砸金蛋")
                .setRightButtonText("看视频翻倍")
                .setOnConfirmClickListener(new MainWinConfirmListener(this))
                .setOnCancelClickListener(new MainWinCancelListener(this))
                .build()
                .shown();
    }

    /**
     * Loads the welcome-back reward video and plays it once cached; its close posts the
     * AdverdialogBean of REWARD_TYPE.
     */
    public static void playRewardVideo(MainActivity activity) {
        LoadingDialogManager.getInstance(activity, "正在加载中", 7).showDialog();
        activity.rewardLoader = new RewardLoader(activity.mainParent, activity, REWARD_TYPE, true, activity.getAdNative(), REWARD_AD_ID,
                (int) App.getScreenWidth(), (int) App.getScreenHeight(), activity.presenter, true, loaded -> {
            LoadingDialogManager.getInstance(activity, "正在加载中", 7).dismissDialog();
            if (!loaded) {
                activity.showMessage("网络不太好，请稍后观看");
            }
        });
        // without an ad key for the slot nothing is loaded and the callback never comes
        if (activity.rewardLoader.adController == null) {
            LoadingDialogManager.getInstance(activity, "正在加载中", 7).dismissDialog();
            activity.showMessage("网络不太好，请稍后观看");
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogManager.getInstance(this, "正在加载中", 7).dismissDialog();
    }

    @Override
    public void onDownloadStarted() {
        runOnUiThread(() -> {
            progressDialog = new ProgressDialog(this);
            // swallow the search key so it cannot interrupt the download dialog
            progressDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH);
            progressDialog.setTitle("发现新版本");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在下载更新......");
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            progressDialog.show();
        });
    }

    @Override
    public void onDownloadProgress(int progress) {
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.setProgress(progress);
            }
        });
    }

    @Override
    public void onDownloadFailed(int code, String msg) {
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ErrorReporter.report("更新下载失败: " + code + " " + msg);
            showMessage("更新下载失败: " + msg);
        });
    }

    /**
     * The update APK is written: the installer opens.
     */
    @Override
    public void onDownloadFinished(Intent intent) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        installIntent = intent;
        startActivity(intent);
    }

    @Override
    public void onSignedIn(EveryDayLoginBean.UserBean user, String openId) {
        ErrorReporter.report("签到: treasureA " + TreasureInfo.treasureA + " treasureB " + TreasureInfo.treasureB + " openId " + openId);
    }

    /**
     * The WeChat refresh token and openId are kept for the next start.
     */
    @Override
    public void onRefreshToken(String refreshToken, String openId) {
        WxPrefs wxPrefs = new WxPrefs(this);
        wxPrefs.setRefreshToken(refreshToken);
        wxPrefs.setOpenId(openId);
    }

    @Override
    public void onVideoCountsLoaded(int limitCount, int actCount) {
        mvLimitCount = limitCount;
        TreasureInfo.count = actCount;
    }

    @Override
    public void onTokenReady() {
        TokenStore.getInstance(this).saveToken(AppConstants.basePath);
    }

    /**
     * The balances are stored; a user without a WeChat openId gets the new-user popup.
     */
    @Override
    public void onUserInfoLoaded() {
        if (TextUtils.isEmpty(TreasureInfo.openId) && (newOneDialog == null || !newOneDialog.isShowing())) {
            newOneDialog = GameNewOneDialog.Builder(this)
                    .setOnConfirmClickListener(new MainNewOneConfirmListener(this))
                    .build()
                    .shown();
        }
    }

    @Override
    public void onConnectError() {
        ErrorReporter.report("APP启动连接服务器异常");
    }

    /**
     * The welcome-back check: while the back count remains, a welcome-back reward is given, unless
     * the new-user popup is up.
     */
    @Override
    public void onSignCountLoaded(int count) {
        backCount = count;
        if (backCount > 0 && (newOneDialog == null || !newOneDialog.isShowing())
                && (winDialog == null || !winDialog.isShowing())) {
            showWelcomeBack();
        }
    }

    /**
     * The advert id to ad key map that RewardLoader, FullScreenLoader and ExpressAdManager read.
     */
    @Override
    public void onAdvertKeysLoaded(Map<String, String> advertKeys) {
        App.channelParams = advertKeys;
    }

    @Override
    public void onAdvertKeysFailed() {
        ErrorReporter.report("获取服务器广告信息失败");
    }

    /**
     * The four tab fragments, in the order of the bottom buttons.
     */
    public static class MainPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
