/*
 * Application entry point that sets up process-wide services once at startup and exposes shared
 * values through static fields. attachBaseContext installs MultiDex before anything else runs,
 * then onCreate fills the cached environment state, push setup, analytics channel, the
 * screen-unlock receiver, activity tracking, the screen size and notification channels, and
 * finally starts the foreground notification service. The static getters and fields only hold real
 * values after onCreate has run, so code that reads them earlier sees zeros or nulls.
 */
package com.rallevel.baselib.myapplication;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;

import app.common.ErrorReporter;
import app.common.ScreenUtils;
import app.lifecycle.ActivityLifecycleTracker;
import app.network.NetworkReceiver;
import app.notification.NotificationChannels;
import app.receiver2.ScreenUnlockReceiver;
import app.remote.ApiConfig;
import app.remote.ApiManager;
import app.main.lib.startup.init.StartupInitializer;
import app.util.PushNotificationHelper;

import app.tools.env.EnvDetector;
import app.tools.env.EnvState;

import cn.jpush.android.api.JPushInterface;

import com.rallevel.baselib.R;
import com.rallevel.huodai.notifiy.NotificationService;
import com.squareup.leakcanary.RefWatcher;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class App extends Application {

    public static float getScreenHeight() {
        return screenHeight;
    }

    public static float getScreenWidth() {
        return screenWidth;
    }

    /**
     * Static fields are shared by the whole process and are written only from onCreate, apart from
     * isReady, enabled and channelParams, which this class never writes.
     */
    public static boolean isReady;
    public static float screenWidth;
    public static float screenHeight;
    public EnvState environment;
    public static long startTime;
    public static String platformCode;
    public static Map<String, String> channelParams;
    public static AtomicBoolean enabled = new AtomicBoolean(true);
    public int activityCount;
    public static String channel;
    /**
     * Leak watching is off: heap dumps cannot be analysed on this host.
     */
    public RefWatcher refWatcher = RefWatcher.DISABLED;

    public RefWatcher getRefWatcher(Context context) {
        return refWatcher;
    }

    public static int getActivityCount(App app) {
        return app.activityCount;
    }

    /**
     * Post-increment returns the count before the change: with activityCount at 2 the call returns
     * 2 and leaves 3. Callers that need the new value must read it again.
     */
    public static int incrementActivityCount(App app) {
        return app.activityCount++;
    }


    /**
     * Also returns the old value: at 1 it returns 1 and leaves 0. Nothing here stops the count
     * from going below zero.
     */
    public static int decrementActivityCount(App app) {
        return app.activityCount--;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Before any class of a secondary dex is loaded.
        MultiDex.install(this);
    }


    /**
     * startForegroundService at the end of onCreate exists only from API 26, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate() {
        super.onCreate();
        // Detected first, so the state is cached before any later setup step runs.
        environment = detectNetworkState();

        ApiManager.setAppContext(getApplicationContext());
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // Pushes that name builder 1 use the app's own notification layout.
        PushNotificationHelper.setupPushNotification(this, 1, R.layout.push_notification, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        startTime = System.currentTimeMillis();

        ApiConfig.appContext = getApplicationContext();

        // Seeds the shared connected flag with the current state so readers have a value before
        // any connectivity broadcast arrives.
        NetworkReceiver.connected.set(ScreenUtils.isNetworkConnected(this));

        StartupInitializer.init(this);

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Returns null when the manifest has no UMENG_CHANNEL entry, so the report below may read
        // "null".
        channel = getMetaData(this, "UMENG_CHANNEL");
        ErrorReporter.report("渠道号码: " + channel);

        ScreenUnlockReceiver screenUnlockReceiver = new ScreenUnlockReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("com.rallevel.huodai.notifiy");
        // Priority 1000 only orders delivery among receivers of ordered broadcasts. The filter
        // handles both the system unlock action and the app's own action.
        filter.setPriority(1000);
        registerReceiver(screenUnlockReceiver, filter);

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));

        // Index 0 is the width and index 1 the height, in pixels.
        float[] screenWHPx = ScreenUtils.getScreenSize(this);
        screenWidth = screenWHPx[0];
        screenHeight = screenWHPx[1];

        platformCode = "6";
        NotificationChannels.createChannels(this);
        // The ongoing notification posts on the "default" channel created above.
        startForegroundService(new Intent(this, NotificationService.class));
    }

    /**
     * Returns EnvState.DEFAULT whenever EnvDetector.shouldUseDefault agrees, and only otherwise
     * runs the full detection.
     */
    public final EnvState detectNetworkState() {
        if (EnvDetector.shouldUseDefault(this)) {
            return EnvState.DEFAULT;
        } else {
            return EnvDetector.detect(this);
        }
    }

    /**
     * The context is ignored. This returns the value cached in onCreate, which is null if called
     * before then.
     */
    public EnvState getNetworkState(Context context) {
        return environment;
    }

    /**
     * 获得meta-data 参数
     */
    public String getMetaData(final Context context, final String key) {
        // A null context, or a null or empty key, returns null at once without querying the
        // package manager.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }
}
