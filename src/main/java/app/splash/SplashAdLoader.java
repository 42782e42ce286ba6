/*
 * Handles the ad SDK's splash-load callbacks for an UnLockedActivity. An error or a timeout
 * finishes the activity. A loaded ad's view replaces whatever the splash container holds, and a
 * SplashInteractionHandler is attached to handle clicks, skips and the countdown end.
 */
package app.splash;

import android.view.View;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rallevel.baselib.UnLockedActivity;

public class SplashAdLoader implements TTAdNative.SplashAdListener {
    public final UnLockedActivity activity;

    public SplashAdLoader(UnLockedActivity activity) {
        this.activity = activity;
    }

    @Override
    @MainThread
    public void onError(int i, String s) {
        activity.finish();
    }

    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad returns without finishing, so the activity stays open until another callback
        // ends it.
        if (ad == null) return;
        // 加载成功，添加到自己的布局中
        View view = ad.getSplashView();
        UnLockedActivity.getSplashContainer(activity).removeAllViews();
        UnLockedActivity.getSplashContainer(activity).addView(view);
        ad.setSplashInteractionListener(new SplashInteractionHandler(this));
    }

    @Override
    @MainThread
    public void onTimeout() {
        activity.finish();
    }
}
