/*
 * Reacts to the user's actions on a splash ad loaded by AdvertSplashLoadListener, reaching
 * AdvertSplashActivity through the owner's activity field. A click logs through ErrorReporter and
 * asks the ad presenter for an advert. A skip or the end of the countdown both send the user to
 * the main page.
 */
package app.callbacks;

import android.view.View;

import app.constants.AppConstants;
import app.common.ErrorReporter;
import app.game.task.AdPresenter;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rallevel.huodai.AdvertSplashActivity;

public class AdvertSplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final AdvertSplashLoadListener owner;

    public AdvertSplashInteractionListener(AdvertSplashLoadListener advertSplashLoadListener) {
        this.owner = advertSplashLoadListener;
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onAdClicked(View view, int type) {
        ErrorReporter.report("点击了广告: " + AppConstants.basePath);
        // Only the base presenter is null-checked. The ad presenter is fetched separately, cast to
        // AdPresenter and asked for the activity's own advert id.
        if (AdvertSplashActivity.getBasePresenter(this.owner.activity) != null) {

            ((AdPresenter) AdvertSplashActivity.getAdPresenter(this.owner.activity)).requestAdvert(AdvertSplashActivity.getAdvertId(this.owner.activity));
        }
    }

    @Override
    public void onAdSkip() {
        AdvertSplashActivity.goToMainPage(this.owner.activity);
    }

    @Override
    public void onAdTimeOver() {
        AdvertSplashActivity.goToMainPage(this.owner.activity);
    }
}
