package com.rallevel.huodai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import app.game.task.AdPresenter;
import app.game.view.AdvertView;
import app.presenter.BasePresenter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.widget.WeakHandler;

import java.util.Map;

/**
 * Shared body of AdvertSplashActivity and AppAdvertSplashActivity: a splash ad named by the
 * "advertId" extra (its code id comes from App.channelParams), a 5000 ms fallback while no ad
 * outcome came, and a return from the ad's page; each of these moves on through goOn.
 */
public abstract class SplashAdActivity extends BaseMvpActivity<AdvertView, AdPresenter> implements WeakHandler.IHandler, AdvertView {

    public final WeakHandler mHandler = new WeakHandler(this);
    public FrameLayout splashContainer;
    public String advertId;
    /**
     * Set by every load outcome; the 5000 ms fallback is dropped once it is set.
     */
    public boolean adLoaded;
    public boolean stopped;

    /**
     * Subclasses read their own extras after this, then call loadSplashAd.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advertId = getIntent().getStringExtra("advertId");
        splashContainer = findViewById(R.id.fl_ad_container);
        mHandler.sendEmptyMessageDelayed(1, 5000);
    }

    public final void loadSplashAd(TTAdNative.SplashAdListener listener) {
        String codeId = App.channelParams == null ? null : App.channelParams.get(advertId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        getAdNative().loadSplashAd(adSlot, listener, 5000);
    }

    /**
     * Leaves the splash: returned is true when coming back from the ad's page, false on the
     * fallback and on every load outcome (goToMainPage).
     */
    public abstract void goOn(boolean returned);

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 1:
                if (!adLoaded) {
                    goOn(false);
                }
                break;
        }
    }

    /**
     * Coming back after onStop (e.g. from the ad's page) goes on.
     */
    @Override
    public void onResume() {
        if (stopped) {
            mHandler.removeCallbacksAndMessages(null);
            goOn(true);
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

    public static boolean setAdLoaded(SplashAdActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
        return adLoaded;
    }

    public static void goToMainPage(SplashAdActivity activity) {
        activity.goOn(false);
    }

    public static WeakHandler getHandler(SplashAdActivity activity) {
        return activity.mHandler;
    }

    public static FrameLayout getSplashContainer(SplashAdActivity activity) {
        return activity.splashContainer;
    }

    public static BasePresenter getBasePresenter(SplashAdActivity activity) {
        return activity.presenter;
    }

    public static AdPresenter getAdPresenter(SplashAdActivity activity) {
        return activity.presenter;
    }

    public static String getAdvertId(SplashAdActivity activity) {
        return activity.advertId;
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
