/*
 * Receives the result of a splash ad load for AppAdvertSplashActivity and keeps an Intent that
 * AppSplashInteractionListener later passes to startTargetActivity. Each callback first marks the
 * ad loaded. An error or a timeout logs and goes to the main page. A loaded ad fills the splash
 * container and gets an AppSplashInteractionListener.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.annotation.MainThread;

import app.common.ErrorReporter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rallevel.huodai.AppAdvertSplashActivity;

public class AppSplashAdListener implements TTAdNative.SplashAdListener {
    public final AppAdvertSplashActivity activity;
    public final Intent intent;

    public AppSplashAdListener(AppAdvertSplashActivity appAdvertSplashActivity, Intent intent) {
        this.activity = appAdvertSplashActivity;
        this.intent = intent;
    }

    @Override
    @MainThread
    public void onError(int code, String message) {
        AppAdvertSplashActivity.setAdLoaded(this.activity, true);
        ErrorReporter.report("addaaa loadSplashAd onError: " + message + "  code: " + code);
        AppAdvertSplashActivity.goToMainPage(this.activity);
    }

    @Override
    @MainThread
    public void onTimeout() {
        AppAdvertSplashActivity.setAdLoaded(this.activity, true);
        ErrorReporter.report("addaaa onTimeout onError");
        AppAdvertSplashActivity.goToMainPage(this.activity);
    }

    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        AppAdvertSplashActivity.setAdLoaded(this.activity, true);
        // The null token clears every pending callback and message on the activity's handler
        // before the ad view is added.
        AppAdvertSplashActivity.getHandler(this.activity).removeCallbacksAndMessages(null);
        ErrorReporter.report("addaaa onSplashAdLoad1");
        // A null ad stops after the first log entry with no view added, so the numbered log
        // entries show how far loading got.
        if (ad == null) {
            return;
        }
        ErrorReporter.report("addaaa onSplashAdLoad2");
        View view = ad.getSplashView();
        AppAdvertSplashActivity.getSplashContainer(this.activity).removeAllViews();
        AppAdvertSplashActivity.getSplashContainer(this.activity).addView(view);
        ErrorReporter.report("addaaa onSplashAdLoad3: " + view);
        ad.setSplashInteractionListener(new AppSplashInteractionListener(this));
    }
}
