/*
 * Handles the ad SDK's dislike dialog for a controller. Cancel only logs, while picking any option
 * removes the controller's ad view from its container, if a container is set.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.common.ErrorReporter;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final AdController adView;

    public DislikeCallback(AdController adController) {
        this.adView = adController;
    }

    @Override
    public void onCancel() {
        ErrorReporter.report("点击取消");

    }

    @Override
    public void onSelected(int position, String value) {
        //点击某个选项
        if (adView.getContainer() != null)
            adView.getContainer().removeView(adView.getView());
    }

}
