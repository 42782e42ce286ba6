/*
 * Butterknife debounced click listener that forwards a story toolbar view's click to
 * StoryActivity.onClick(View).
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.StoryActivity;
import com.rallevel.huodai.StoryActivity_ViewBinding;

public class StoryToolbarClickListener extends DebouncingOnClickListener {
    public final StoryActivity_ViewBinding binding;

    public final StoryActivity activity;

    public StoryToolbarClickListener(StoryActivity_ViewBinding storyActivity_ViewBinding, StoryActivity storyActivity) {
        binding = storyActivity_ViewBinding;
        activity = storyActivity;
    }

    /**
     * The view is handed over unchanged, and the debounce base class filters rapid repeats first.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
