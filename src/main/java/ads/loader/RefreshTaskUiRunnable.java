/*
 * UI-thread step of BannerRefreshTask. It empties the container and adds the manager's ad view
 * only while the activity exists and is not finishing, then cancels the task so the timer stops.
 */
package ads.loader;

import app.common.ErrorReporter;

public class RefreshTaskUiRunnable implements Runnable {
    public final BannerRefreshTask task;

    public RefreshTaskUiRunnable(BannerRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ErrorReporter.report("我进来的定时器在刷新");
        if (task.container != null) {
            task.container.removeAllViews();
            if (ExpressAdManager.getActivity(task.manager) != null && !ExpressAdManager.getActivity(task.manager).isFinishing())
                task.container.addView(task.manager.adView.getView());
        }
        task.cancel();
    }
}
