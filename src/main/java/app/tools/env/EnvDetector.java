/*
 * Reports the network the device is on as an EnvState. detect reads the ConnectivityManager, which
 * needs the network-state permission, so callers first ask shouldUseDefault whether that
 * permission is missing.
 */
package app.tools.env;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Detects the network the app starts on.
 */
public class EnvDetector {

    /**
     * Detection is skipped when the app may not read the network state.
     */
    public static boolean shouldUseDefault(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED;
    }

    public static EnvState detect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return EnvState.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return EnvState.WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return EnvState.MOBILE;
        }
        // A connected network that is neither Wi-Fi nor mobile, such as Ethernet, is reported as
        // DEFAULT.
        return EnvState.DEFAULT;
    }
}
