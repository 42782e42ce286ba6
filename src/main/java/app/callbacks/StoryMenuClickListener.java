/*
 * Butterknife debounced click listener that passes a story menu view's click to
 * StoryActivity.onClick(View).
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.StoryActivity;
import com.rallevel.huodai.StoryActivity_ViewBinding;

public class StoryMenuClickListener extends DebouncingOnClickListener {
    public final StoryActivity_ViewBinding binding;

    public final StoryActivity activity;

    public StoryMenuClickListener(StoryActivity_ViewBinding storyActivity_ViewBinding, StoryActivity storyActivity) {
        binding = storyActivity_ViewBinding;
        activity = storyActivity;
    }

    /**
     * The activity's onClick receives the view, and doClick runs only when the debounce allows it.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
