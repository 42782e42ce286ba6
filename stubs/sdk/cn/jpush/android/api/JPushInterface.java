// Stand-in for JPush's JPushInterface: the push client's entry point. There is no push server, so
// init only logs; the notification builders the app registers are kept by number.
// Push broadcasts to the app's receiver are sent by the tests or the runner, not by this class.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static final Map<Integer, CustomPushNotificationBuilder> builders = new HashMap<>();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        if (debugMode)
            Log.d(TAG, "init (stand-in, no push server)");
    }

    /**
     * Notifications that name builderId are built with builder.
     */
    public static synchronized void setPushNotificationBuilder(Integer builderId, CustomPushNotificationBuilder builder) {
        builders.put(builderId, builder);
    }

    /**
     * The builder registered under builderId, or null.
     */
    public static synchronized CustomPushNotificationBuilder getPushNotificationBuilder(int builderId) {
        return builders.get(builderId);
    }
}
