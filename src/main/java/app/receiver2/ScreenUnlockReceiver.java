package app.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.common.ToastUtils;

import com.rallevel.baselib.UnLockedActivity;

public class ScreenUnlockReceiver extends BroadcastReceiver {

    public long lastUnlockTime;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            // 距上次启动超过60秒才再次启动
            int perTime = (int) ((System.currentTimeMillis() - lastUnlockTime) / 1000);
            if (perTime > 60) {
                lastUnlockTime = System.currentTimeMillis();
                Intent unlockIntent = new Intent(context, UnLockedActivity.class);
                unlockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(unlockIntent);
            }
        } else {
            ToastUtils.showToastWithVisibility(context.getApplicationContext(), "onrecesda", 5000, true);
        }

    }
}
