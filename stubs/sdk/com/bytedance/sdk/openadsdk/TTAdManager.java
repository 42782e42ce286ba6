// Stand-in for the ad SDK's TTAdManager: the manager the app's AdManagerHolder hands out; it
// creates the stand-in loader (TTAdNative) for a Context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative(context);
    }
}
