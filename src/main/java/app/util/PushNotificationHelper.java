/*
 * Registers a custom JPush notification layout under the given style number. The builder uses the
 * given layout with the view ids icon, title and text, plus the given status-bar and layout icon
 * drawables.
 */
package app.util;

import android.content.Context;

import com.rallevel.huodai.R;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

public class PushNotificationHelper {

    public static void setupPushNotification(Context context,
                                             int style,
                                             int layout, int statusBarDrawable, int layoutIconDrawable) {
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(context,
                layout,
                R.id.icon,
                R.id.title,
                R.id.text);

        builder.statusBarDrawable = statusBarDrawable;
        builder.layoutIconDrawable = layoutIconDrawable;

        JPushInterface.setPushNotificationBuilder(style  , builder);
    }
}
