package com.rallevel.huodai.notifiy;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;

import app.notify.NotificationHelper;
import app.notify.NotifyTimerTask;

/**
 * Keeps the ongoing notification (NotificationHelper, id 7) posted and sends the periodic
 * "com.rallevel.huodai.notifiy" broadcast (NotifyTimerTask) that ScreenUnlockReceiver receives.
 */
public class NotificationService extends Service {

    public static final long PERIOD_MS = 60 * 1000;

    public Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // App starts this as a foreground service; the ongoing notification (id 7) is its notification.
        startForeground(7, NotificationHelper.getInstance().showNotification(this,
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE)));
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new NotifyTimerTask(this), PERIOD_MS, PERIOD_MS);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
