// Stand-in for the ad SDK's TTAdDislike: only its callback for the "not interested" menu of an
// express ad, which the app's listeners implement.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onCancel();

        // Defaults: each of the app's callbacks implements only some of these.
        default void onShow() {
        }

        default void onSelected(int position, String value) {
        }

        default void onSelected(int position, String value, boolean enforce) {
        }
    }
}
