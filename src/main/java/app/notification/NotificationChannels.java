/*
 * Creates five notification channels, all titled with the app_name string, on Android 8.0 (API 26)
 * and above. Their ids map to importances as critical high, importance default, default low, low
 * minimum, and media default. The media channel has its sound and vibration pattern set to null.
 * Callers must check the API level themselves because of @RequiresApi.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.rallevel.baselib.R;

import java.util.Arrays;

public class NotificationChannels {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the service lookup returns null, nothing is created and the method returns quietly.
        if (notificationManager == null)
            return;
        NotificationChannel mediaChannel = new NotificationChannel(
                "media",
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
        );
        // Sound and vibration must be set before registration, because a channel's sound and
        // vibration can no longer be changed by the app once it exists.
        mediaChannel.setSound(null, null);
        mediaChannel.setVibrationPattern(null);
        // Registering an id that already exists only updates its name, so calling this again does
        // not reset settings the user changed.
        notificationManager.createNotificationChannels(Arrays.asList(
                new NotificationChannel(
                        "critical",
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                ),
                new NotificationChannel(
                        "importance",
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                ),
                new NotificationChannel(
                        "default",
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW
                ),
                new NotificationChannel(
                        "low",
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_MIN
                ),
                mediaChannel
        ));
    }

}
