/*
 * Load listener for plain reward videos. On load it stores the ad in the controller and attaches
 * RewardAdInteractionListener and AppDownloadListener, and on caching it marks the controller
 * ready. Errors are only logged.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.common.ErrorReporter;

/**
 * 激励广告加载监听
 */
public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener{

    public final AdController adView;

    public RewardVideoLoadListener(AdController adController) {
        this.adView = adController;
    }

    @Override
    public void onError(int code, String message) {
        ErrorReporter.report(message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ErrorReporter.report("rewardVideoAd loaded");
        adView.setRewardAd(ad);
        adView.getRewardAd().setRewardAdInteractionListener(new RewardAdInteractionListener(this));
        adView.getRewardAd().setDownloadListener(new AppDownloadListener(this));
    }

    @Override
    public void onRewardVideoCached() {
        // Unlike the retry listener, this one never shows the ad itself.
        adView.setAdReady(true);
        ErrorReporter.report("rewardVideoAd video cached");
    }

}
