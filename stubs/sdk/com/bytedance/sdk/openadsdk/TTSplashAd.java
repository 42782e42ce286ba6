// Stand-in for the ad SDK's TTSplashAd: a loaded splash ad and its view. It ends by onAdTimeOver a
// few seconds after its listener is set, or by onAdClicked then onAdSkip when its view is clicked.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
