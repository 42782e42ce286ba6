/*
 * Timer job that, each time its Timer fires it, sends an implicit broadcast with action
 * com.rallevel.huodai.notifiy through the given NotificationService, on the Timer's own thread.
 */
package app.notify;

import android.content.Intent;

import com.rallevel.huodai.notifiy.NotificationService;

import java.util.TimerTask;

public class NotifyTimerTask extends TimerTask {
	public final NotificationService service;

	public NotifyTimerTask(NotificationService service) {
		this.service = service;
	}

	@Override
	public void run() {
		Intent intent = new Intent();
		intent.setAction("com.rallevel.huodai.notifiy");
		service.sendBroadcast(intent);
	}
}
