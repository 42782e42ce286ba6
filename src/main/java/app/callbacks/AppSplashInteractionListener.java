/*
 * Handles the user's actions on a splash ad for AppAdvertSplashActivity. A click asks the ad
 * presenter for an advert. A skip or the end of the countdown logs and then starts the target
 * activity with the intent stored on the owning load listener.
 */
package app.callbacks;

import android.view.View;

import app.common.ErrorReporter;
import app.game.task.AdPresenter;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rallevel.huodai.AppAdvertSplashActivity;

public class AppSplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final AppSplashAdListener owner;

    public AppSplashInteractionListener(AppSplashAdListener target) {
        this.owner = target;
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onAdClicked(View view, int type) {
        // Only the base presenter is checked for null before the separately fetched ad presenter
        // is cast, and the fixed id "1" is requested.
        if (AppAdvertSplashActivity.getBasePresenter(this.owner.activity) != null) {
            ((AdPresenter) AppAdvertSplashActivity.getAdPresenter(this.owner.activity)).requestAdvert("1");
        }
    }

    @Override
    public void onAdSkip() {
        ErrorReporter.report("addaaa 开屏广告跳过");
        AppAdvertSplashActivity.startTargetActivity(this.owner.activity, this.owner.intent);
    }

    @Override
    public void onAdTimeOver() {
        ErrorReporter.report("addaaa 开屏广告倒计时结束");
        AppAdvertSplashActivity.startTargetActivity(this.owner.activity, this.owner.intent);
    }
}
