/*
 * Receives the result of a splash ad load for AdvertSplashActivity, and each callback first marks
 * the ad as loaded. An error or a timeout goes straight to the main page. A loaded ad replaces the
 * splash container's content and gets an AdvertSplashInteractionListener for its later events.
 */
package app.callbacks;

import android.view.View;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rallevel.huodai.AdvertSplashActivity;

public class AdvertSplashLoadListener implements TTAdNative.SplashAdListener {
    public final AdvertSplashActivity activity;

    public AdvertSplashLoadListener(AdvertSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    @MainThread
    public void onError(int code, String message) {
        AdvertSplashActivity.setAdLoaded(this.activity, true);
        AdvertSplashActivity.goToMainPage(this.activity);
    }

    @Override
    @MainThread
    public void onTimeout() {
        AdvertSplashActivity.setAdLoaded(this.activity, true);
        AdvertSplashActivity.goToMainPage(this.activity);
    }

    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        AdvertSplashActivity.setAdLoaded(this.activity, true);
        // Passing null as the token removes every queued callback and message on the activity's
        // handler, so nothing posted before the load result runs afterwards.
        AdvertSplashActivity.getHandler(this.activity).removeCallbacksAndMessages(null);
        if (ad == null) {
            return;
        }
        View view = ad.getSplashView();
        AdvertSplashActivity.getSplashContainer(this.activity).removeAllViews();
        AdvertSplashActivity.getSplashContainer(this.activity).addView(view);
        ad.setSplashInteractionListener(new AdvertSplashInteractionListener(this));
    }
}
