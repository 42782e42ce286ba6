package app.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.rallevel.baselib.myapplication.App;

/**
 * Screen sizes, unit conversion, network state and a click debounce shared by all screens.
 */
public class ScreenUtils {

    /**
     * Two clicks closer together than this count as one.
     */
    public static final long MIN_CLICK_INTERVAL = 500;
    public static long lastClickTime;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Pixel sizes as [width, height].
     */
    public static float[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new float[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int pxToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Turns a pixel width into the dp width that ad slots take.
     */
    public static int adaptSize(Activity activity, int width) {
        return pxToDp(activity, width);
    }

    /**
     * True when the click may proceed: the last accepted click is at least MIN_CLICK_INTERVAL
     * old. An accepted click restarts the interval.
     */
    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * True while the app may deliver results to its screens (App.enabled).
     */
    public static boolean isActive() {
        return App.enabled.get();
    }
}
