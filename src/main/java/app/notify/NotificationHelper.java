/*
 * Builds and posts one status-bar notification that uses the app's custom collapsed and expanded
 * layouts, then returns it to the caller. A lazily created shared instance is reached through
 * getInstance; it holds no fields, so calls do not affect each other through it. Tapping the
 * notification starts NotificationService with a fixed action. Every post uses id 7, so a second
 * call replaces the notification already showing instead of adding another.
 */
package app.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.rallevel.huodai.R;
import com.rallevel.huodai.notifiy.NotificationService;

public class NotificationHelper {
	/**
	 * volatile lets a thread that sees a non-null value at the first, unlocked check also see the
	 * fully built object, which the fast path of getInstance depends on.
	 */
	public static volatile NotificationHelper instance;

	/**
	 * Double-checked locking: the second null test inside the lock stops two threads that both
	 * passed the first test from each creating an instance.
	 */
	public static NotificationHelper getInstance() {
		if (null == instance) {
			synchronized (NotificationHelper .class){
				if(null == instance){
					instance = new NotificationHelper();
				}
			}
		}
		return instance;
	}

	@TargetApi(Build.VERSION_CODES.O)
	@RequiresApi(api = Build.VERSION_CODES.N)
	public Notification showNotification(Context context, NotificationManager notificationManager) {
		Intent intent = new Intent(context, NotificationService.class);
		intent.setAction("com.android.example.notificationdemo.ACTION_MESSAGING_STYLE");

		// Request code 0 with an intent equal by component and action means repeated calls obtain
		// the same PendingIntent; with flags 0 an existing one is reused as it is.
		PendingIntent pendingIntent = PendingIntent.getService(context, 0,
				intent, 0);
		
		Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();

		// The two-argument Builder needs API 26, and the "default" channel must already exist on
		// the manager or nothing is shown; before API 26 there are no channels.
		Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(context,"default") : new Notification.Builder(context);
		builder.setOngoing(false);
		// PRIORITY_MAX only affects devices below API 26; from API 26 the importance of the
		// "default" channel decides how the notification is shown.
		builder.setPriority(Notification.PRIORITY_MAX);
		builder.setSmallIcon(R.mipmap.ic_launcher);
		builder.setAutoCancel(false);
		builder.setContentIntent(pendingIntent);
		
		bigPictureStyle.setBigContentTitle(context.getResources().getString(R.string.app_name));
		
		
		builder.setStyle(bigPictureStyle);
		builder.setGroup("demogroup1");
		
		
		// The expanded and collapsed layouts receive the same app name, the same fixed line of
		// text and the launcher icon, only in differently named views.
		RemoteViews  bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_big);
		bigContentView.setTextViewText(R.id.mainmessage, context.getResources().getString(R.string.app_name));
		bigContentView.setTextViewText(R.id.subtext, "边听故事边赚钱");
		bigContentView.setImageViewResource(R.id.notificationimage, R.mipmap.ic_launcher);

        RemoteViews  smallContentView = new RemoteViews(context.getPackageName(), R.layout.notification_small);
        smallContentView.setTextViewText(R.id.cmTitle, context.getResources().getString(R.string.app_name));
        smallContentView.setTextViewText(R.id.cmContent, "边听故事边赚钱");
        smallContentView.setImageViewResource(R.id.cmIcon, R.mipmap.ic_launcher);


		// setCustomContentView and setCustomBigContentView need API 24, which matches the
		// @RequiresApi(N) on this method.
		builder.setCustomContentView(smallContentView);
		builder.setCustomBigContentView(bigContentView);
		
        Notification notification = builder.build();
        // Plain assignment replaces every flag build() produced, so the posted notification
        // carries FLAG_ONGOING_EVENT alone, whatever setOngoing and setAutoCancel set above.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // Id 7 with no tag: any notification this app already shows under id 7 is replaced.
        notificationManager.notify(7, notification);

        return notification;
	}
}
