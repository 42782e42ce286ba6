/*
 * One-shot timeout check run on a Timer thread. If the controller's loading flag is still unset
 * and an activity exists, it reports failure through CheckTimeoutRunnable on the UI thread.
 */
package ads.loader;

import java.util.TimerTask;

import app.common.ErrorReporter;

public class AdCheckTask extends TimerTask {

    public final AdController adView;
    public final AdController.ResultCallback callback;

    public AdCheckTask(AdController controller, AdController.ResultCallback callback) {
        super();
        this.adView = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        ErrorReporter.report("我开起了定时器检测机制");
        if (!adView.getLoadingFlag().get() && adView.getActivity() != null)
            adView.getActivity().runOnUiThread(new CheckTimeoutRunnable(this));
        // Cancelling here keeps a periodic schedule from firing again, so the check runs at most
        // once.
        cancel();
    }
}
