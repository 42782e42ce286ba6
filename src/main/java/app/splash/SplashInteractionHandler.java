/*
 * Reacts to user interaction with a shown splash ad, acting on the loader's activity. Skipping or
 * the countdown ending finishes that activity. A click reports the event and, if the activity has
 * a presenter, casts it to AdvertPresenter to request advert "40". Showing the ad does nothing.
 */
package app.splash;

import android.view.View;

import app.common.ErrorReporter;
import app.constants.AppConstants;
import app.presenter.AdvertPresenter;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rallevel.baselib.UnLockedActivity;

public class SplashInteractionHandler implements TTSplashAd.AdInteractionListener {
    public final SplashAdLoader loader;

    public SplashInteractionHandler(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ErrorReporter.report("点击了广告: " + AppConstants.basePath);
        if (UnLockedActivity.getPresenter(loader.activity) != null) {
            ((AdvertPresenter) UnLockedActivity.getPresenter(loader.activity)).requestAdvert("40");
        }
    }

    @Override
    public void onAdShow(View view, int type) {}

    @Override
    public void onAdSkip() {
        loader.activity.finish();
    }

    @Override
    public void onAdTimeOver() {
        loader.activity.finish();
    }
}
