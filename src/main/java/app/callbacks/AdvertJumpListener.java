/*
 * Cancel handler for the circle game's ad-back dialog: it restarts auto play when the auto
 * checkbox is ticked, then clears the activity's dialog-showing flag.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.rallevel.huodai.AdvertSplashActivity;
import com.rallevel.huodai.GameCaiActivity;

public class AdvertJumpListener implements View.OnClickListener {
    public final FloatButtonRunnable runnable;

    public AdvertJumpListener(FloatButtonRunnable floatButtonRunnable) {
        runnable = floatButtonRunnable;
    }

    @Override
    public void onClick(View v) {
        if (!GameCaiActivity.advertWatched) {
            Intent intent = new Intent(runnable.task.activity, AdvertSplashActivity.class);
            intent.putExtra("advertId", "14");
            intent.putExtra("pid", 26);
            runnable.task.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(runnable.task.activity, GameCaiActivity.class);
            runnable.task.activity.startActivity(intent);
        }
    }
}
