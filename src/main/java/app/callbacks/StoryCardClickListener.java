/*
 * Butterknife debounced click listener that routes a bound story view's click to
 * StoryActivity.onClick(View).
 */
package app.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.StoryActivity;
import com.rallevel.huodai.StoryActivity_ViewBinding;

public class StoryCardClickListener extends DebouncingOnClickListener {
    public final StoryActivity_ViewBinding binding;

    public final StoryActivity activity;

    public StoryCardClickListener(StoryActivity_ViewBinding storyActivity_ViewBinding, StoryActivity storyActivity) {
        binding = storyActivity_ViewBinding;
        activity = storyActivity;
    }

    /**
     * Repeat taps before DebouncingOnClickListener re-enables itself never reach this method.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
