/*
 * Interaction listener for the retrying reward-video flow. Besides logging and forwarding bar
 * clicks, it reports outcomes to the load listener's ResultCallback and sets the controller's
 * loading flag to true. A set flag makes a pending AdCheckTask stay silent instead of reporting a
 * timeout. Show, error and skip set the flag, and close sets it while the app is active.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;

import app.common.ErrorReporter;
import app.common.ScreenUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 激励广告交互监听错误重试
 */
public class RetryRewardAdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {


    public final RetryRewardVideoLoadListener retryListener;
    /**
     * Starts false and is only ever set to true, by onSkippedVideo.
     */
    public boolean skipped;

    public RetryRewardAdInteractionListener(RetryRewardVideoLoadListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public void onAdShow() {
        ErrorReporter.report("rewardVideoAd show");
        // Setting the flag as soon as the ad shows means a later AdCheckTask finds it set and
        // reports nothing.
        retryListener.adView.getLoadingFlag().set(true);
    }

    @Override
    public void onAdVideoBarClick() {
        ErrorReporter.report("rewardVideoAd bar click");
        retryListener.adView.messageListener.onMessage(retryListener.adView.getAdKey());
    }

    @Override
    public void onAdClose() {
        // All close handling, including the callback and the flag, happens only while ScreenUtils
        // reports the app active.
        if (ScreenUtils.isActive()) {
            AdverdialogBean adverdialogBean = new AdverdialogBean();
            // Unlike the full-screen listener, this uses the controller's ad index as the event
            // type.
            adverdialogBean.setType(retryListener.adView.getAdIndex());
            if (retryListener.adView.isLoaded())
                adverdialogBean.setSuccess(true);
            else
                adverdialogBean.setSuccess(false);
            EventBus.getDefault().post(adverdialogBean);
            // Closing counts as success for the callback, whatever isLoaded() posted in the event.
            // After a skip, which has reported it already, it reports nothing.
            if (!skipped)
                retryListener.callback.onResult(true);
            retryListener.adView.getLoadingFlag().set(true);
            ErrorReporter.report("rewardVideoAd close");
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {
        ErrorReporter.report("rewardVideoAd error");
        // A playback error reports false and sets the flag, and it leaves skipped unchanged.
        retryListener.callback.onResult(false);
        retryListener.adView.getLoadingFlag().set(true);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        ErrorReporter.report("verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
    }

    @Override
    public void onSkippedVideo() {
        skipped = true;
        retryListener.callback.onResult(true);
        retryListener.adView.getLoadingFlag().set(true);
        ErrorReporter.report("rewardVideoAd has onSkippedVideo");
    }

}
