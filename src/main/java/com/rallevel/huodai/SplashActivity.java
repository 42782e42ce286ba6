/*
 * Shows a splash screen that requests a splash ad and then opens MainActivity, finishing itself.
 * Three paths lead there: a handler message five seconds after creation when no ad is showing, a
 * return to the foreground after the activity was stopped, and the static skipToMain. The
 * adShowing and stopped flags decide which path may fire, and static accessors let other classes
 * set adShowing and reach the handler and ad container. Advert keys requested from the presenter
 * are stored app-wide when they arrive.
 */
package com.rallevel.huodai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import app.common.StatusBarUtils;
import app.callbacks.SplashAdListener;
import app.game.task.AdPresenter;
import app.game.view.AdvertView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.widget.WeakHandler;

import java.util.Map;

public class SplashActivity extends BaseMvpActivity<AdvertView, AdPresenter> implements WeakHandler.IHandler, AdvertView{


    public TTAdNative ttAdNative;
    public final WeakHandler mHandler = new WeakHandler(this);

    public FrameLayout adContainer;
    /**
     * 是否暂停
     */
    public boolean stopped;
    /**
     * 广告是否正在展示
     */
    public boolean adShowing;

    /**
     * Message 1 is the five-second fallback sent in onCreate; while an ad is marked as showing it
     * does nothing, so the activity stays until another path opens the main screen.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 1:
                if (!adShowing) {
                    openMainActivity();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTranslucentStatus(this);
        // When dark status-bar text cannot be applied, a translucent black bar colour is set
        // instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);

        // A launch that only brought an existing task to the front finishes at once and skips the
        // ad and timer setup below.
        if((getIntent().getFlags()&Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)!=0){
            finish();
            return;
        }
        adContainer = findViewById(R.id.fl_ad_container);
        //创建TTAdNative对象,用于调用广告请求接口
        ttAdNative = getAdNative();
        // The timer is sent before the ad request, so it fires after five seconds whether or not
        // loading ever calls back.
        mHandler.sendEmptyMessageDelayed(1, 5000);
        presenter.loadAdvertKeys();
        loadSplashAd();
    }

    @Override
    public void onResume() {
        // stopped is set only by onStop, so this branch runs when the screen returns after leaving
        // the foreground; pending handler messages are dropped first so the fallback cannot open
        // MainActivity a second time.
        if (stopped) {
            mHandler.removeCallbacksAndMessages(null);
            openMainActivity();
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        adContainer.removeAllViews();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean shouldSetContentView() {
        return true;
    }


    /**
     * 加载开屏广告（单独请求开屏广告）
     */
    public final void loadSplashAd() {

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        ttAdNative.loadSplashAd(adSlot, new SplashAdListener(SplashActivity.this), 5000);

    }

    /**
     * Returns the same value it was given.
     */
    public static boolean setAdShowing(SplashActivity splashActivity, boolean adShowing) {
        splashActivity.adShowing = adShowing;
        return adShowing;
    }

    public static void skipToMain(SplashActivity splashActivity) {
        splashActivity.openMainActivity();
    }

    public static WeakHandler getHandler(SplashActivity splashActivity) {
        return splashActivity.mHandler;
    }

    public static FrameLayout getAdContainer(SplashActivity splashActivity) {
        return splashActivity.adContainer;
    }

    @Override
    public AdPresenter createPresenter() {
        return new AdPresenter();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onAdvertKeysLoaded(Map<String, String> data) {
        App.channelParams = data;
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setLoadFailed(boolean isEnabled) {

    }

    @Override
    public void onForegroundChanged(boolean isForeground) {

    }
}
