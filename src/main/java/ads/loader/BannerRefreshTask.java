/*
 * Timer task that waits for the manager's ad view and then places it in the container on the UI
 * thread, through RefreshTaskUiRunnable. Each run without a view adds 400 to the retry count kept
 * on the manager. A run that starts at exactly 4000 cancels the task and resets the count; from 0
 * that takes ten empty runs.
 */
package ads.loader;

import android.view.ViewGroup;

import app.common.ErrorReporter;

import java.util.TimerTask;

public class BannerRefreshTask extends TimerTask {
    public final ExpressAdManager manager;
    public final ViewGroup container;

    public BannerRefreshTask(ExpressAdManager manager, ViewGroup container) {
        this.manager = manager;
        this.container = container;
    }

    @Override
    public void run() {
        ErrorReporter.report("我进来的定时器准备加载: " + (manager.adView == null ? null : manager.adView.getView()));

        if (ExpressAdManager.getRetryCount(manager) == 4000) {
            // cancel() stops later runs, but this run still carries on below.
            cancel();
            ExpressAdManager.setRetryCount(manager, 0);
        }

        if (manager.adView == null || manager.adView.getView() == null) {
            int count = ExpressAdManager.getRetryCount(manager) + 400;
            ExpressAdManager.setRetryCount(manager, count);
        } else {
            if (container != null && !ExpressAdManager.getActivity(manager).isFinishing()) {
                ExpressAdManager.getActivity(manager).runOnUiThread(new RefreshTaskUiRunnable(this));
            }
        }
    }
}
