// Stand-in for the ad SDK's TTNativeExpressAd: a loaded express (template) ad, its view and its
// interaction listener. render() reports onRenderSuccess; the view reports onAdShow and onAdClicked.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.List;

public interface TTNativeExpressAd {

    void render();

    void destroy();

    View getExpressAdView();

    /**
     * 4 means a download ad.
     */
    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setDislikeDialog(TTDislikeDialogAbstract dialog);

    List<FilterWord> getFilterWords();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        /**
         * width and height are in dp.
         */
        void onRenderSuccess(View view, float width, float height);
    }
}
