/*
 * Interaction listener for plain reward videos. It logs each stage, forwards bar clicks to the
 * controller's message listener, and on close posts an AdverdialogBean on EventBus. Unlike the
 * retrying variant it calls no result callback and never touches the loading flag, so errors and
 * skips are only logged.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;

import app.common.ErrorReporter;
import app.common.ScreenUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 激励广告交互监听
 */
public class RewardAdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {


    public final RewardVideoLoadListener loadListener;

    public RewardAdInteractionListener(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow() {
        ErrorReporter.report("rewardVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        ErrorReporter.report("rewardVideoAd bar click");
        loadListener.adView.messageListener.onMessage(loadListener.adView.getAdKey());
    }

    @Override
    public void onAdClose() {
        // Nothing is posted while ScreenUtils reports the app inactive.
        if (ScreenUtils.isActive()) {
            AdverdialogBean adverdialogBean = new AdverdialogBean();
            // The event carries the controller's ad index as its type and the result of isLoaded()
            // as its success value.
            adverdialogBean.setType(loadListener.adView.getAdIndex());
            if (loadListener.adView.isLoaded())
                adverdialogBean.setSuccess(true);
            else
                adverdialogBean.setSuccess(false);
            EventBus.getDefault().post(adverdialogBean);
            ErrorReporter.report("rewardVideoAd close");
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {
        ErrorReporter.report("rewardVideoAd error");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        ErrorReporter.report("verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
    }

    @Override
    public void onSkippedVideo() {
        ErrorReporter.report("rewardVideoAd has onSkippedVideo");
    }

}
