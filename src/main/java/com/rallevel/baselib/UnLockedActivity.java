/*
 * Shows a splash ad in a full-screen container as soon as the activity is created. The status bar
 * is styled first, then the base class inflates the layout and attaches the presenter, and then
 * the ad request is built from the screen size and loaded with a SplashAdLoader that is given this
 * activity. The static accessors give outside code the container and the presenter. The activity
 * finishes itself whenever it stops, so it is never kept in the back stack.
 */
package com.rallevel.baselib;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.splash.SplashAdLoader;
import app.presenter.AdvertPresenter;
import app.presenter.AdvertView;
import app.presenter.MvpView;
import ads.loader.AdManagerHolder;
import app.common.StatusBarUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;

public class UnLockedActivity extends BaseMvpActivity<AdvertView, AdvertPresenter> implements AdvertView {
    public RelativeLayout splashContainer;
    public String adCodeId;
    public TTAdNative splashAdNative;

    /**
     * Returns null until onCreate has passed the findViewById step.
     */
    public static RelativeLayout getSplashContainer(UnLockedActivity activity) {
        return activity.splashContainer;
    }

    /**
     * Returns the same presenter as getPresenter, typed as MvpView; it is null before
     * BaseActivity.onCreate calls initPresenter and after BaseMvpActivity.onDestroy clears it.
     */
    public static MvpView presenterOf(UnLockedActivity activity) {
        return activity.presenter;
    }

    public static MvpView getPresenter(UnLockedActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unlock;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar setup runs before super.onCreate, so it is in place before the base class
        // sets the content view.
        StatusBarUtils.setTranslucentStatus(this);
        // 状态栏无法设置深色文字时使用半透明黑色背景
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            // 0x55000000 is black with alpha 0x55, which is 85 of 255, or about one third opaque.
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, because the layout is only set there
        // (shouldSetContentView returns true).
        splashContainer = findViewById(R.id.relative);
        // The code id must be set before requestSplashAd, which reads it into the ad slot.
        adCodeId = "YOUR_SPLASH_CODE_ID";
        requestSplashAd();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen closes the activity, so coming back to the app does not show this
        // splash again.
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public final void requestSplashAd() {
        // A separate ad native is created here, apart from the adNative that BaseActivity.onCreate
        // already made.
        splashAdNative = AdManagerHolder.get().createAdNative(this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize((int) App.getScreenWidth(), (int) App.getScreenHeight())
                .build();

        // 8000 is passed as the load timeout for the splash request.
        splashAdNative.loadSplashAd(adSlot, new SplashAdLoader(this), 8000);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onForegroundChanged(boolean isForeground) {

    }

    /**
     * Returning true makes BaseActivity.onCreate call setContentView with activity_unlock.
     */
    @Override
    public boolean shouldSetContentView() {
        return true;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public AdvertPresenter createPresenter() {
        return new AdvertPresenter();
    }
}
