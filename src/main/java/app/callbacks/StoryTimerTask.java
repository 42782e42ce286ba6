/*
 * Timer task that counts reading time on StoryActivity in 1000 steps. When the time reads exactly
 * 19000, it posts FloatButtonRunnable to the UI thread and cancels itself.
 */
package app.callbacks;

import app.common.ErrorReporter;

import com.bumptech.glide.request.RequestOptions;
import com.rallevel.huodai.StoryActivity;

import java.util.TimerTask;

public class StoryTimerTask extends TimerTask {
    public final StoryActivity activity;

    public final RequestOptions options;

    public StoryTimerTask(StoryActivity storyActivity, RequestOptions requestOptions) {
        activity = storyActivity;
        options = requestOptions;
    }

    @Override
    public void run() {
        ErrorReporter.report("我再执行timerToMoney");
        // The check comes before the add. Example: starting from 0, the twentieth run reads 19000.
        if (StoryActivity.getReadTime(activity) == 19000) {
            ErrorReporter.report("定时器:结束");
            activity.runOnUiThread(new FloatButtonRunnable(this));
            cancel();
        }
        // This still runs on the cancelling pass, leaving the read time at 20000.
        StoryActivity.setReadTime(activity, StoryActivity.getReadTime(activity) + 1000);
    }
}
