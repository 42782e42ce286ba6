/*
 * Registered as application-wide activity lifecycle callbacks, it passes each start, resume, pause
 * and stop to ErrorReporter with the activity's class name and forwards resume and pause to
 * MobclickAgent. It also moves App's activity count in step with start and stop. When a stop
 * brings the count back to zero, the static App.isReady flag is set to true. The create,
 * save-state and destroy callbacks are left empty.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.ErrorReporter;

import com.rallevel.baselib.myapplication.App;
import com.umeng.analytics.MobclickAgent;

/**
 * 自定义activity生命周期回调监听
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The App instance handed to App's static count methods on every start and stop.
     */
    public final App app;

    public ActivityLifecycleTracker(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Paired with the decrement in onActivityStopped; the zero test there relies on each stop
        // having had a matching start.
        App.incrementActivityCount(app);
        ErrorReporter.report("onActivityStarted: " + activity.getComponentName().getClassName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ErrorReporter.report("onActivityResumed: " + activity.getComponentName().getClassName());
        // MobclickAgent gets one resume and one pause per activity, bracketing the time that
        // activity is in the foreground.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ErrorReporter.report("onActivityPaused: " + activity.getComponentName().getClassName());
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ErrorReporter.report("onActivityStopped: " + activity.getComponentName().getClassName());
        App.decrementActivityCount(app);
        // Example: two started activities give a count of 2, stopping one leaves 1, and stopping
        // the second reaches 0 and sets isReady.
        if(App.getActivityCount(app) == 0)//当所有Activity全部onStop后重置为已准备就绪的状态
            App.isReady = true;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
