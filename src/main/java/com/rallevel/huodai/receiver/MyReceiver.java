/*
 * Handles push broadcasts from the JPush SDK by comparing the intent action with fixed action
 * strings. Custom messages and received notifications take a title from the JSON in the EXTRA
 * extra. Notifications also take a body from it. Both kinds are then posted as a JPushReciverBean
 * on the default EventBus for any subscriber. Opening a notification starts MainActivity.
 * Registration, rich-push callbacks, connection changes and unknown actions are only logged or
 * reported, and any exception while handling is caught and reported without its details.
 */
package com.rallevel.huodai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.common.ErrorReporter;

import cn.jpush.android.helper.Logger;

import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.mvp.model.postbean.JPushReciverBean;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器，处理极光推送的广播
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Dispatches on the broadcast action. Custom messages and notifications become a
     * JPushReciverBean posted on EventBus; other actions are only reported.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras() returns null when the intent has no extras; the bundle.getString calls
            // below then throw, and the outer catch reports it.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

                String string = bundle.getString("cn.jpush.android.EXTRA");
                String title = "嘟嘟儿童故事";
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // getString throws JSONException when the key is missing, so the default title
                    // set above survives; an empty title is reset to the default as well.
                    title = jsonObject.getString("title");
                    if (TextUtils.isEmpty(title)) {
                        title = "嘟嘟儿童故事";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body here is the raw MESSAGE extra, not a field of the JSON.
                JPushReciverBean jPushReciverBean = new JPushReciverBean(title, bundle.getString("cn.jpush.android.MESSAGE"));
                EventBus.getDefault().post(jPushReciverBean);

                ErrorReporter.report("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                ErrorReporter.report("[MyReceiver] 接收到推送" + intent.getAction() + ", extras: ");

                String title = "嘟嘟儿童故事";
                String body = "";
                String string = bundle.getString("cn.jpush.android.EXTRA");
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Title is read before body, so a missing title skips reading the body and
                    // leaves it empty. Example: EXTRA {"title":"","body":"hi"} posts the default
                    // title with body "hi".
                    title = jsonObject.getString("title");
                    if (TextUtils.isEmpty(title)) {
                        title = "嘟嘟儿童故事";
                    }
                    body = jsonObject.getString("body");
                    ErrorReporter.report("title: " + title + "   body: " + body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JPushReciverBean jPushReciverBean = new JPushReciverBean(title, body);
                EventBus.getDefault().post(jPushReciverBean);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                ErrorReporter.report("用户点击打开应用: ");

                Intent openApk = new Intent(context, MainActivity.class);
                // A receiver's context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                openApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(openApk);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                ErrorReporter.report("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                ErrorReporter.report("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                ErrorReporter.report("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            ErrorReporter.report("[MyReceiver] 接受异常");
        }

    }

}
