/*
 * Butterknife debounced click listener that forwards a bound story view's click to
 * StoryActivity.onClick(View).
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.StoryActivity;
import com.rallevel.huodai.StoryActivity_ViewBinding;

public class StoryViewClickListener extends DebouncingOnClickListener {
    public final StoryActivity_ViewBinding binding;

    public final StoryActivity activity;

    public StoryViewClickListener(StoryActivity_ViewBinding storyActivity_ViewBinding, StoryActivity storyActivity) {
        binding = storyActivity_ViewBinding;
        activity = storyActivity;
    }

    /**
     * The activity's single onClick handles this and the other story listeners, distinguishing
     * them by the view passed.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
