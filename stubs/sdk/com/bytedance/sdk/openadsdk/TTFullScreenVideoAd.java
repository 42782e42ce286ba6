// Stand-in for the ad SDK's TTFullScreenVideoAd: a loaded full-screen video. Showing it plays no
// video; it runs the interaction listener through onAdShow, onVideoComplete and onAdClose.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        /**
         * Default: only some of the app's listeners handle a video error.
         */
        default void onVideoError() {
        }
    }
}
