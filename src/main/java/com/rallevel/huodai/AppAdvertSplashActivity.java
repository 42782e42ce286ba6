package com.rallevel.huodai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import app.callbacks.AppSplashAdListener;
import app.game.task.AdPresenter;
import app.game.view.AdvertView;
import app.presenter.BasePresenter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.widget.WeakHandler;

import java.util.Map;

/**
 * A splash ad in the middle of a flow. "advertId" names the ad (its code id comes from
 * App.channelParams). When the ad is skipped or runs out, the optional "target" Intent extra is
 * started; on error or timeout the screen below comes back. Either way this screen closes.
 */
public class AppAdvertSplashActivity extends BaseMvpActivity<AdvertView, AdPresenter> implements WeakHandler.IHandler, AdvertView {

    public final WeakHandler mHandler = new WeakHandler(this);
    public FrameLayout splashContainer;
    public String advertId;
    public Intent target;
    /**
     * Set by every load outcome; the 5000 ms fallback is dropped once it is set.
     */
    public boolean adLoaded;
    public boolean stopped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advertId = getIntent().getStringExtra("advertId");
        target = getIntent().getParcelableExtra("target");
        splashContainer = findViewById(R.id.fl_ad_container);
        mHandler.sendEmptyMessageDelayed(1, 5000);
        loadSplashAd();
    }

    public final void loadSplashAd() {
        String codeId = App.channelParams == null ? null : App.channelParams.get(advertId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        getAdNative().loadSplashAd(adSlot, new AppSplashAdListener(this, target), 5000);
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 1:
                if (!adLoaded) {
                    leave(null);
                }
                break;
        }
    }

    /**
     * Coming back after onStop (e.g. from the ad's page) goes on to the target.
     */
    @Override
    public void onResume() {
        if (stopped) {
            mHandler.removeCallbacksAndMessages(null);
            leave(target);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    /**
     * Starts next, if any, and closes. A splash that is already finishing starts nothing more.
     */
    public final void leave(Intent next) {
        if (isFinishing()) {
            return;
        }
        if (next != null) {
            startActivity(next);
        }
        splashContainer.removeAllViews();
        finish();
    }

    public static boolean setAdLoaded(AppAdvertSplashActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
        return adLoaded;
    }

    public static void goToMainPage(AppAdvertSplashActivity activity) {
        activity.leave(null);
    }

    public static void startTargetActivity(AppAdvertSplashActivity activity, Intent intent) {
        activity.leave(intent);
    }

    public static WeakHandler getHandler(AppAdvertSplashActivity activity) {
        return activity.mHandler;
    }

    public static FrameLayout getSplashContainer(AppAdvertSplashActivity activity) {
        return activity.splashContainer;
    }

    public static BasePresenter getBasePresenter(AppAdvertSplashActivity activity) {
        return activity.presenter;
    }

    public static AdPresenter getAdPresenter(AppAdvertSplashActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_splash;
    }

    @Override
    public boolean shouldSetContentView() {
        return true;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public AdPresenter createPresenter() {
        return new AdPresenter();
    }

    @Override
    public void onAdvertKeysLoaded(Map<String, String> data) {
        App.channelParams = data;
    }

    @Override
    public void setLoadFailed(boolean failed) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onForegroundChanged(boolean isForeground) {

    }
}
