/*
 * Runs when story audio finishes. If the activity is alive, it shows the stopped control icon and
 * removes bigBackParent's last child once there are three or more. It then posts StroyJILuBean for
 * the first three completions and releases the activity's weak view reference.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import app.common.ErrorReporter;
import app.store.GameState;

import com.bumptech.glide.Glide;
import com.rallevel.huodai.R;
import com.rallevel.huodai.StoryActivity;
import com.rallevel.huodai.mvp.model.postbean.StroyJILuBean;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class StoryCompletionListener implements MediaPlayer.OnCompletionListener {
    public final StoryActivity activity;

    public StoryCompletionListener(StoryActivity storyActivity) {
        activity = storyActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (!activity.isFinishing()) {

            Glide.with(activity).load(R.drawable.story_control_stopped).into(activity.storyControl);
            // Example: with 3 children, index 2 (the most recently added child) is removed; with 2
            // children nothing is removed.
            if (activity.bigBackParent.getChildCount() >= 3) {
                RelativeLayout relativeLayout = activity.bigBackParent;
                relativeLayout.removeView(relativeLayout.getChildAt(relativeLayout.getChildCount() - 1));
            }
        }
        ErrorReporter.report("我调用了故事播放完毕了");
        // delayCount lives on GameState, so values 0, 1 and 2 post an event and later completions
        // do not.
        if (GameState.delayCount < 3) {
            EventBus.getDefault().post(new StroyJILuBean());
            GameState.delayCount++;
        }
        WeakReference<?> reference = StoryActivity.getViewReference(activity);
        // Clearing before nulling also empties the referent for any other holder of this same
        // WeakReference.
        if (reference != null) {
            reference.clear();
        }
        StoryActivity.setViewReference(activity, null);
    }
}
