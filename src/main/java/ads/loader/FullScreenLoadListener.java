/*
 * Load listener for a full-screen video. On load it stores the ad in the controller and binds a
 * FullScreenInteractionListener, and on caching it marks the controller ready.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.common.ErrorReporter;

public class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {


    public final AdController adView;

    public FullScreenLoadListener(AdController adController) {
        this.adView = adController;
    }

    @Override
    public void onError(int code, String message) {
        // Load errors are only logged. adReady is never set, so the ad is not marked ready.
        ErrorReporter.report("广告现实错误");
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        ErrorReporter.report("FullVideoAd loaded");
        // The interaction listener is attached as soon as the ad loads, before the video is cached
        // and adReady is set.
        adView.setFullScreenAd(ad);
        adView.getFullScreenAd().setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
    }

    @Override
    public void onFullScreenVideoCached() {
        ErrorReporter.report("FullVideoAd video cached");
        adView.setAdReady(true);
    }

}
