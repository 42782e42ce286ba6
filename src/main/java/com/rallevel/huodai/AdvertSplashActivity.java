package com.rallevel.huodai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import app.callbacks.AdvertSplashLoadListener;
import app.game.task.AdPresenter;
import app.game.view.AdvertView;
import app.presenter.BasePresenter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.widget.WeakHandler;

import java.util.Map;

/**
 * The gate in front of a game: shows a splash ad once, then opens the game chosen by the "pid"
 * extra (26 idiom, 24 wheel, 23 tree, 25 eggs) and sets that game's advertWatched flag, so later
 * taps open the game directly. "advertId" names the ad: its code id comes from App.channelParams
 * and a click is reported under it.
 */
public class AdvertSplashActivity extends BaseMvpActivity<AdvertView, AdPresenter> implements WeakHandler.IHandler, AdvertView {

    public final WeakHandler mHandler = new WeakHandler(this);
    public FrameLayout splashContainer;
    public String advertId;
    public int pid;
    /**
     * Set by every load outcome; the 5000 ms fallback is dropped once it is set.
     */
    public boolean adLoaded;
    public boolean stopped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advertId = getIntent().getStringExtra("advertId");
        pid = getIntent().getIntExtra("pid", 0);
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
        getAdNative().loadSplashAd(adSlot, new AdvertSplashLoadListener(this), 5000);
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 1:
                if (!adLoaded) {
                    openGame();
                }
                break;
        }
    }

    /**
     * Coming back after onStop (e.g. from the ad's page) goes on to the game.
     */
    @Override
    public void onResume() {
        if (stopped) {
            mHandler.removeCallbacksAndMessages(null);
            openGame();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    /**
     * The gate is passed: the game's flag is set and the game opens. A splash that is already
     * finishing opens nothing more.
     */
    public final void openGame() {
        if (isFinishing()) {
            return;
        }
        Class<?> game = null;
        switch (pid) {
            case 26:
                GameCaiActivity.advertWatched = true;
                game = GameCaiActivity.class;
                break;
            case 24:
                GameCircleActivity.advertWatched = true;
                game = GameCircleActivity.class;
                break;
            case 23:
                GameTreeActivity.advertWatched = true;
                game = GameTreeActivity.class;
                break;
            case 25:
                GameSmashEggActivity.advertWatched = true;
                game = GameSmashEggActivity.class;
                break;
        }
        if (game != null) {
            startActivity(new Intent(this, game));
        }
        splashContainer.removeAllViews();
        finish();
    }

    public static boolean setAdLoaded(AdvertSplashActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
        return adLoaded;
    }

    public static void goToMainPage(AdvertSplashActivity activity) {
        activity.openGame();
    }

    public static WeakHandler getHandler(AdvertSplashActivity activity) {
        return activity.mHandler;
    }

    public static FrameLayout getSplashContainer(AdvertSplashActivity activity) {
        return activity.splashContainer;
    }

    public static BasePresenter getBasePresenter(AdvertSplashActivity activity) {
        return activity.presenter;
    }

    public static AdPresenter getAdPresenter(AdvertSplashActivity activity) {
        return activity.presenter;
    }

    public static String getAdvertId(AdvertSplashActivity activity) {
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
