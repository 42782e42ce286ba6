// Stand-in for Umeng's UMConfigure: the analytics setup. Nothing is sent anywhere; it records
// whether logging is on and logs its init.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    private static boolean logEnabled;

    public static void init(Context context, int type, String pushSecret) {
        if (logEnabled)
            Log.d(TAG, "init, device type " + type);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
