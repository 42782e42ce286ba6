/*
 * Interaction listener bound to an express ad. Clicks are forwarded to the controller's message
 * listener with its ad key, and a successful render stores the view and, when asked, swaps it into
 * the container.
 */
package ads.loader;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.common.ErrorReporter;

public class ExpressAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final AdController adView;

    /**
     * True when the rendered view should replace whatever the container holds; when false, the
     * view is only stored for a later show.
     */
    public final boolean replaceOld;

    public ExpressAdInteractionListener(AdController controller, boolean replace) {
        this.adView = controller;
        replaceOld = replace;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ErrorReporter.report("广告被点击");
        adView.messageListener.onMessage(adView.getAdKey());
    }

    @Override
    public void onAdShow(View view, int type) {
        ErrorReporter.report("广告展示");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        ErrorReporter.report(msg + " code:" + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        adView.setView(view);
        if (replaceOld)
            if (adView.getContainer() != null && adView.getActivity() != null && !adView.getActivity().isFinishing()) {
                adView.getContainer().removeAllViews();
                adView.getContainer().addView(view);
            }

    }
}
