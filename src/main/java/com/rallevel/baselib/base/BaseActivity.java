/*
 * Base activity that sets up shared behaviour in onCreate in a fixed order. It sets the soft input
 * mode, locks portrait orientation, optionally sets the layout, registers EventBus and a screen
 * on/off receiver, optionally requests permissions, creates an ad native, and finally calls
 * initPresenter. onDestroy undoes the registrations and hands the activity to the application's
 * leak watcher. onRestart uses the static App.isReady and App.startTime together with screenOff to
 * decide when to report a return to the foreground. Save and restore copy static App and
 * TreasureInfo values into the bundle so they survive a process restart.
 */
package com.rallevel.baselib.base;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.receiver.ScreenStateReceiver;
import app.model.RequestParams;
import app.model.TreasureInfo;
import ads.loader.AdManagerHolder;
import app.common.ErrorReporter;
import app.common.KeyboardUtils;
import app.common.PermissionHelper;
import app.common.StatusBarUtils;
import app.common.ToastUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.rallevel.baselib.myapplication.App;

import org.greenrobot.eventbus.EventBus;

/**
 * @descripiton :基类
 */

public abstract class BaseActivity extends AppCompatActivity {
    public final int permissionRequestCode = 2000;
    /**
     * Registered in onCreate. Unregistered and set to null in onDestroy.
     */
    public BroadcastReceiver screenReceiver;
    public TTAdNative adNative;

    /**
     * Read and cleared in onRestart. The static isScreenOff and setScreenOff give outside code
     * access to this flag.
     */
    public boolean screenOff;
    /**
     * These are requested only when needPermissions is true.
     */
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,              //位置权限
            Manifest.permission.REQUEST_INSTALL_PACKAGES,          //安装更新
            Manifest.permission.READ_EXTERNAL_STORAGE,             //文件读取权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,            //文件写入权限
            Manifest.permission.READ_PHONE_STATE,                  //电话状态权限
            Manifest.permission.SYSTEM_ALERT_WINDOW                //悬浮窗权限
    };

    /**
     * Read once in onCreate, so a subclass must set it before super.onCreate runs for it to take
     * effect.
     */
    public boolean needPermissions = false;

    public void setNeedPermissions(boolean needPermissions) {
        this.needPermissions = needPermissions;
    }

    /**
     * 获取 AdNative
     */
    public TTAdNative getAdNative() {
        return adNative;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        //软键盘顶出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The soft input mode is set before super.onCreate, while the window is still being set
        // up.
        super.onCreate(savedInstanceState);
        //锁定竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //noinspection ResourceType
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (shouldSetContentView()) {
            setContentView(getLayoutId());
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        // An existing receiver is reused rather than replaced.
        if (screenReceiver == null) {
            screenReceiver = new ScreenStateReceiver(this);
        }
        registerReceiver(screenReceiver, screenStatusIF);

        if (needPermissions) {
            PermissionHelper.getInstance().requestPermissions(this, permissions);
        }

        // Created before initPresenter, so presenter setup can already use getAdNative.
        adNative = AdManagerHolder.get().createAdNative(this);
        // Called last, after setContentView, so subclasses can look up views here, as
        // BaseMvpTitleActivity does.
        initPresenter();

    }


    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Provide your layout id.
     *
     * @return Layout id.
     */
    public abstract int getLayoutId();

    /**
     * If you want set content view manually, return false in subclass.
     *
     * @return whether setContentView or not.
     */
    public abstract boolean shouldSetContentView();

    /**
     * Setup your listeners.
     */
    public abstract void initListeners();

    /**
     * Setup your Presenter.
     */
    public abstract void initPresenter();

    /**
     * Handle foreground changed.
     *
     * @param isForeground foreground or not.
     */
    public abstract void onForegroundChanged(boolean isForeground);

    /**
     * Implement touch outside to hide soft input method.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            // Checked only on ACTION_UP, so a tap outside the focused edit text hides the keyboard
            // once per gesture.
            if (KeyboardUtils.isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideKeyboard(v, this);
            }
        }
        // The event is always passed on; hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        KeyboardUtils.fixInputMethodLeak(this);
        // This cast throws ClassCastException if the application class is not App.
        App app = (App) getApplication();
        app.getRefWatcher(this).watch(this);

        // The null check and the reset keep the receiver from being unregistered twice, which
        // Android rejects with IllegalArgumentException.
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home (up) button acts like back. The result still comes from super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setStatusBarColor(@ColorInt int color) {
        StatusBarUtils.setStatusBarColor(this, color);
    }

    public void showToast(String msg) {
        // 2 * 1000 gives a duration argument of 2000.
        ToastUtils.showToast(getApplicationContext(), msg, 2 * 1000);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ErrorReporter.report("isHome： " + App.isReady);

        // Nothing happens unless App.isReady was set. It is cleared at the end in both branches,
        // so each foreground check needs it set again.
        if (App.isReady) {
            if (!screenOff) {
                if (App.startTime != 0) {
                    ErrorReporter.report("当前的事件差为: " + (System.currentTimeMillis() - App.startTime) / (1000 * 60));
                    // Integer division truncates to whole minutes, so "> 1" needs at least 2 full
                    // minutes: 119 s gives 1 and no call, while 120 s gives 2 and a call. The
                    // timer then restarts from now.
                    if ((System.currentTimeMillis() - App.startTime) / (1000 * 60) > 1
                    ) {
                        // screenOff is false in this branch, so onForegroundChanged always
                        // receives false here.
                        onForegroundChanged(screenOff);
                        App.startTime = System.currentTimeMillis();
                    }
                }
            } else {
                ErrorReporter.report("亮屏幕这里: " + (System.currentTimeMillis() - App.startTime));
                // A restart after the screen turns back on only clears the flag and does not count
                // as a foreground change.
                screenOff = false;
            }
            App.isReady = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ErrorReporter.report("onSaveInstanceState 调用保存数据");
        RequestParams requestParams = new RequestParams();
        // The channel params are wrapped in RequestParams so they can be stored under one
        // Serializable key, "idmap".
        requestParams.setParams(App.channelParams);
        outState.putSerializable("idmap", requestParams);

        outState.putString("myuserinfo_oppenId", TreasureInfo.openId);
        outState.putInt("myuserinfo_treasureA", TreasureInfo.treasureA);
        outState.putInt("myuserinfo_treasureB", TreasureInfo.treasureB);
        outState.putInt("myuserinfo_todytreasureA", TreasureInfo.todayTreasureA);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ErrorReporter.report("onRestoreInstanceState 调用了回收数据保存值");

        //发生异常的时候，由于App进程回收，静态string值，丢失
        RequestParams requestParams = (RequestParams) savedInstanceState.getSerializable("idmap");

        // A missing "idmap" leaves App.channelParams unchanged. Missing TreasureInfo keys become
        // null for the string and 0 for the ints.
        if (requestParams != null) {
            App.channelParams = requestParams.getParams();
        }
        TreasureInfo.openId = savedInstanceState.getString("myuserinfo_oppenId");
        TreasureInfo.treasureA = savedInstanceState.getInt("myuserinfo_treasureA");
        TreasureInfo.treasureB = savedInstanceState.getInt("myuserinfo_treasureB");
        TreasureInfo.todayTreasureA = savedInstanceState.getInt("myuserinfo_todytreasureA");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static boolean isScreenOff(BaseActivity a) {
        return a.screenOff;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setScreenOff(BaseActivity a, boolean b) {
        a.screenOff = b;
        return b;
    }
}
