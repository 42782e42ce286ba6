/*
 * UI-thread step posted by StoryTimerTask once reading time reaches its mark. It enables the story
 * float button, attaches AdvertJumpListener, and loads the reward image with the task's Glide
 * options. For the first five firings it also notifies the presenter and bumps
 * GameState.stopIndex.
 */
package app.callbacks;

import app.game.task.StoryPresenter;
import app.store.GameState;

import com.bumptech.glide.Glide;
import com.rallevel.huodai.R;
import com.rallevel.huodai.StoryActivity;

public class FloatButtonRunnable implements Runnable {
    public final StoryTimerTask task;

    public FloatButtonRunnable(StoryTimerTask storyTimerTask) {
        task = storyTimerTask;
    }

    @Override
    public void run() {
        task.activity.floatButton.setEnabled(true);
        task.activity.floatButton.setOnClickListener(new AdvertJumpListener(this));
        Glide.with(task.activity).load(R.mipmap.story_float_reward).apply(task.options).into(task.activity.floatButton);
        // stopIndex lives on GameState, so the cap spans every StoryActivity: values 0 to 4 notify
        // the presenter, and 5 or more do not.
        if (GameState.stopIndex < 5) {
            StoryPresenter presenter = StoryActivity.getPresenter(task.activity);
            presenter.onReadTimeReached();
            GameState.stopIndex++;
        }
    }
}
