/*
 * Click listener that flips the shared GameState.soundOn switch and then passes the new value to
 * the activity, so the activity sees the state after the toggle.
 */
package app.ui.listener;

import android.view.View;

import app.store.GameState;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;

public class ActivitySoundToggleClick implements View.OnClickListener {

    public final BaseTitleActivity activity;

    public ActivitySoundToggleClick(BaseTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GameState.soundOn = !GameState.soundOn;
        activity.onSoundToggled(GameState.soundOn);
    }
}
