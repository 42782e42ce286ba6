/*
 * Runs when story audio is prepared: it sets GameState.soundOn true, passes it to setPlaying and
 * logs it. It updates the control icon only when the shared counter equals this activity's story
 * index.
 */
package app.callbacks;

import android.media.MediaPlayer;

import app.common.ErrorReporter;
import app.store.GameState;

import com.bumptech.glide.Glide;
import com.rallevel.huodai.R;
import com.rallevel.huodai.StoryActivity;

public class StoryPreparedListener implements MediaPlayer.OnPreparedListener {
    public final StoryActivity activity;

    public StoryPreparedListener(StoryActivity storyActivity) {
        activity = storyActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        GameState.soundOn = true;
        activity.setPlaying(GameState.soundOn);
        ErrorReporter.report("我是进来StoryActivity： MediaPlayManager.isPlay： " + GameState.soundOn);
        // The counter check keeps an activity whose story index differs from GameState's counter
        // from changing its icon.
        if (GameState.getCounter().get() == StoryActivity.getStoryIndex(activity)) {
            if (GameState.soundOn) {
                Glide.with(activity).load(R.drawable.story_control_playing).into(activity.storyControl);
            } else {
                Glide.with(activity).load(R.drawable.story_control_stopped).into(activity.storyControl);
            }
        }
    }
}
