package app.callbacks;

import android.view.View;

import androidx.annotation.MainThread;

import app.common.ErrorReporter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rallevel.huodai.SplashActivity;

/**
 * Launch splash ad callbacks. Every outcome marks the ad as showing, so the 5 s fallback no
 * longer opens the main screen; error, timeout, skip and countdown end go to the main screen.
 */
public class SplashAdListener implements TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    @MainThread
    public void onError(int code, String message) {
        ErrorReporter.report("loadSplashAd onError: " + message + "  code: " + code);
        SplashActivity.setAdShowing(this.activity, true);
        SplashActivity.skipToMain(this.activity);
    }

    @Override
    @MainThread
    public void onTimeout() {
        SplashActivity.setAdShowing(this.activity, true);
        SplashActivity.skipToMain(this.activity);
    }

    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        SplashActivity.setAdShowing(this.activity, true);
        // Drops the pending fallback; from here the ad's own callbacks leave the splash.
        SplashActivity.getHandler(this.activity).removeCallbacksAndMessages(null);
        if (ad == null) {
            SplashActivity.skipToMain(this.activity);
            return;
        }
        View view = ad.getSplashView();
        SplashActivity.getAdContainer(this.activity).removeAllViews();
        SplashActivity.getAdContainer(this.activity).addView(view);
        ad.setSplashInteractionListener(this);
    }

    @Override
    public void onAdClicked(View view, int type) {
        ErrorReporter.report("点击了开屏广告");
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onAdSkip() {
        SplashActivity.skipToMain(this.activity);
    }

    @Override
    public void onAdTimeOver() {
        SplashActivity.skipToMain(this.activity);
    }
}
