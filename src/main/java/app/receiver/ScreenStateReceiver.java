/*
 * Reacts to screen-on and screen-off broadcasts for one BaseActivity. Screen-on only reports the
 * activity's current screen-off state. Screen-off reports, marks the activity as screen off, and
 * then calls initListeners on it.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.ErrorReporter;

import com.rallevel.baselib.base.BaseActivity;

public class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * Fixed at construction, so every broadcast this receiver handles acts on this one activity.
     */
    public final BaseActivity activity;

    public ScreenStateReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {// 开屏
            ErrorReporter.report("baseActivity: " + BaseActivity.isScreenOff(activity));
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {// 锁屏
            ErrorReporter.report("接收到熄屏幕数据");
            BaseActivity.setScreenOff(activity, true);
            activity.initListeners();
        }
    }
}
