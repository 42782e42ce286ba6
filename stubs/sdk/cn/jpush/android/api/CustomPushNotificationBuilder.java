// Stand-in for JPush's CustomPushNotificationBuilder: how a push notification is laid out (a
// layout with icon, title and text views) and which icons it uses.
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder {
    public final int layoutId;
    public final int iconViewId;
    public final int titleViewId;
    public final int textViewId;

    public int statusBarDrawable;
    public int layoutIconDrawable;

    public CustomPushNotificationBuilder(Context context, int layoutId, int iconViewId, int titleViewId, int textViewId) {
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }
}
