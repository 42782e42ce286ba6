/*
 * Click listener that flips the shared GameState.soundOn switch and then passes the new value to
 * the fragment's onSoundToggled.
 */
package app.ui.listener;

import android.view.View;

import app.store.GameState;

import com.rallevel.huodai.mvp.base.BaseTitleFragment;

public class FragmentSoundToggleClick implements View.OnClickListener {

    public final BaseTitleFragment fragment;

    public FragmentSoundToggleClick(BaseTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        GameState.soundOn = !GameState.soundOn;
        fragment.onSoundToggled(GameState.soundOn);
    }
}
