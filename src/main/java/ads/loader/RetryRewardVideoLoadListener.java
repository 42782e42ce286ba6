/*
 * Load listener for reward videos that reports back through a ResultCallback. On error it reports
 * false, and on load it stores the ad and binds the retry interaction and download listeners. On
 * caching it marks the ad ready and, if autoPlay is set, shows it at once.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.common.ErrorReporter;

/**
 * 激励广告加载监听错误重试
 */
public class RetryRewardVideoLoadListener implements TTAdNative.RewardVideoAdListener{

    public final AdController adView;
    public final AdController.ResultCallback callback;
    public final boolean autoPlay;

    public RetryRewardVideoLoadListener(AdController controller, AdController.ResultCallback callback, boolean autoPlay) {
        this.adView = controller;
        this.callback = callback;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onError(int code, String message) {
        ErrorReporter.report(message);
        // The flag is set before reporting, so a pending AdCheckTask does not report a second
        // failure.
        adView.getLoadingFlag().set(true);
        callback.onResult(false);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ErrorReporter.report("rewardVideoAd loaded");
        adView.setRewardAd(ad);
        adView.getRewardAd().setRewardAdInteractionListener(new RetryRewardAdInteractionListener(this));
        adView.getRewardAd().setDownloadListener(new RetryAppDownloadListener(this));
    }

    @Override
    public void onRewardVideoCached() {
        adView.setAdReady(true);
        if (autoPlay) {
            // The flag is set before showing, for the same reason onAdShow sets it.
            adView.getLoadingFlag().set(true);
            adView.getRewardAd().showRewardVideoAd(adView.getActivity());
        }

        ErrorReporter.report("rewardVideoAd video cached");
    }

}
