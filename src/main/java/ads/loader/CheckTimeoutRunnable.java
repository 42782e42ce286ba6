/*
 * UI-thread half of AdCheckTask's timeout: it reports false to the task's callback.
 */
package ads.loader;

public class CheckTimeoutRunnable implements Runnable {

    public final AdCheckTask task;

    public CheckTimeoutRunnable(AdCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onResult(false);
    }
}
