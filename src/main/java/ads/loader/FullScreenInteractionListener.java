/*
 * Interaction listener for a loaded full-screen video. It logs each stage, forwards bar clicks to
 * the controller's message listener, and on close posts an AdverdialogBean on EventBus that
 * carries the controller's loaded state.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;

import app.common.ErrorReporter;
import app.common.ScreenUtils;
import org.greenrobot.eventbus.EventBus;

public class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {


    public final FullScreenLoadListener loadListener;

    public FullScreenInteractionListener(FullScreenLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow() {
        ErrorReporter.report("FullVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        ErrorReporter.report("FullVideoAd bar click");
        loadListener.adView.messageListener.onMessage(loadListener.adView.getAdKey());
    }

    @Override
    public void onAdClose() {
        ErrorReporter.report("FullVideoAd close");
        // The event is posted only while ScreenUtils reports the app active; otherwise the close
        // goes unreported.
        if (ScreenUtils.isActive()) {
            AdverdialogBean adverdialogBean = new AdverdialogBean();
            // The type here is always 110, unlike the reward listeners, which use the controller's
            // ad index.
            adverdialogBean.setType(110);
            adverdialogBean.setSuccess(loadListener.adView.isLoaded());
            EventBus.getDefault().post(adverdialogBean);
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkippedVideo() {
        ErrorReporter.report("FullVideoAd skipped");
    }

}
