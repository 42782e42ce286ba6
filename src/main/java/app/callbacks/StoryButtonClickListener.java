/*
 * Butterknife debounced click listener that forwards a story screen view's click to
 * StoryActivity.onClick(View).
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.StoryActivity;
import com.rallevel.huodai.StoryActivity_ViewBinding;

public class StoryButtonClickListener extends DebouncingOnClickListener {
    public final StoryActivity_ViewBinding binding;

    public final StoryActivity activity;

    public StoryButtonClickListener(StoryActivity_ViewBinding storyActivity_ViewBinding, StoryActivity storyActivity) {
        binding = storyActivity_ViewBinding;
        activity = storyActivity;
    }

    /**
     * The clicked view is passed on, so the activity decides by view which action to take.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
