/*
 * Creates an AdController for a reward video and starts the load, in one of two modes. The first
 * constructor only loads and leaves showing to showRewardAd. The second uses
 * loadRewardAdWithResult, reports the outcome to a RewardResultCallback, and can play the video
 * itself once it is cached. Both constructors look up the channel key in App.channelParams and
 * return without a controller when it is missing. In that case showRewardAd returns false, and the
 * result callback is never called.
 */
package ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.rallevel.baselib.myapplication.App;

import app.presenter.BasePresenter;

public class RewardLoader {
    public Activity activity;
    public AdController adController;

    public RewardLoader(ViewGroup container, Activity activity, int position, boolean loaded, TTAdNative adNative, String adKey, int width, int height, BasePresenter presenter) {
        if (App.channelParams == null || App.channelParams.get(adKey) == null)
            return;

        this.activity = activity;
        adController = new AdController(container, activity);
        adController.setAdIndex(position);
        adController.setLoaded(loaded);
        adController.setAdKey(adKey);
        adController.setMessageListener(new RewardMessageRelay(this, presenter));

        String channelAdKey = App.channelParams.get(adKey);
        // The controller keeps the caller's adKey for its messages, while the request uses the
        // channel key.
        adController.loadRewardAd(adNative, channelAdKey, width, height);
    }

    public boolean showRewardAd() {
        // Showing requires isAdReady as well as a loaded reward ad.
        if (adController == null || !adController.isAdReady() || adController.getRewardAd() == null)
            return false;

        adController.getRewardAd().showRewardVideoAd(activity);
        return true;
    }

    //穿山甲激励视频特殊处理
    public RewardLoader(ViewGroup container, Activity activity, int position, boolean loaded, TTAdNative adNative, String adKey, int width, int height, BasePresenter presenter, boolean autoPlay, RewardResultCallback callback) {
        if (App.channelParams == null || App.channelParams.get(adKey) == null)
            return;

        this.activity = activity;
        adController = new AdController(container, activity);
        adController.setAdIndex(position);
        adController.setLoaded(loaded);
        adController.setAdKey(adKey);
        adController.setMessageListener(new RewardPromptRelay(this, presenter));

        String channelAdKey = App.channelParams.get(adKey);
        // RewardResultRelay adapts the controller's ResultCallback to this class's own
        // RewardResultCallback.
        adController.loadRewardAdWithResult(adNative, channelAdKey, width, height, autoPlay, new RewardResultRelay(this, callback)) ;
    }

    public interface RewardResultCallback {
        void onResult(boolean success);
    }
}
