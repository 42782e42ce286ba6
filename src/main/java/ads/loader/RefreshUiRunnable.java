/*
 * UI-thread step of CallbackRefreshTask. It empties the target container, detaches the ad view
 * from its current parent, adds the view to the container and calls the draw callback, then
 * cancels the task.
 */
package ads.loader;

import android.view.ViewGroup;

import app.common.ErrorReporter;

public class RefreshUiRunnable implements Runnable {
    public final CallbackRefreshTask task;

    public RefreshUiRunnable(CallbackRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ErrorReporter.report("我进来的定时器在刷新");
        task.container.removeAllViews();
        // Checked first: release() clears the activity and the ad view while this may be queued.
        if (ExpressAdManager.getActivity(task.manager) != null && !ExpressAdManager.getActivity(task.manager).isFinishing()) {
            // An Android view can have only one parent, and addView throws if the child is still
            // attached, so the old parent is emptied first.
            ViewGroup group = (ViewGroup) task.manager.adView.getView().getParent();
            if (group != null)
                group.removeAllViews();
            task.container.addView(task.manager.adView.getView());
            if (task.callback != null)
                task.callback.onDraw();
        }
        // The task is cancelled even when the activity is gone, so the timer stops either way.
        task.cancel();
    }
}
