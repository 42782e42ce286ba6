/*
 * Cancel handler for MainActivity's win dialog. It starts AdvertSplashActivity or
 * GameSmashEggActivity, depending on the static GameSmashEggActivity.advertWatched flag.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.rallevel.huodai.AdvertSplashActivity;
import com.rallevel.huodai.GameSmashEggActivity;
import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.widget.GameWinDialog;

public class MainWinCancelListener implements GameWinDialog.onCancelClickListener {
    public final MainActivity activity;

    public MainWinCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // show a splash ad first unless the egg game may be opened directly
        if (!GameSmashEggActivity.advertWatched) {
            // advertId is stored as a String and pid as an int, so the receiver must read them
            // with getStringExtra and getIntExtra.
            Intent intent = new Intent(this.activity, AdvertSplashActivity.class);
            intent.putExtra("advertId", "27");
            intent.putExtra("pid", 25);
            this.activity.startActivity(intent);
            // The return keeps the egg activity from also being started.
            return;
        }
        this.activity.startActivity(new Intent(this.activity, GameSmashEggActivity.class));
    }
}
