/*
 * UI-thread runnable posted by WebDownloadListener.onResult: it logs the result message and shows
 * it as a short toast on the web activity.
 */
package app.callbacks;

import android.widget.Toast;

import app.common.ErrorReporter;

public class DownloadFailToastRunnable implements Runnable {
    public final WebDownloadListener owner;

    public final String message;

    public DownloadFailToastRunnable(WebDownloadListener listener, String msg) {
        owner = listener;
        message = msg;
    }

    @Override
    public void run() {
        ErrorReporter.report("检测下载失败: " + message);
        // Toasts need a looper thread, which is why this runs through runOnUiThread.
        Toast.makeText(owner.host.activity, "检测下载失败: " + message, Toast.LENGTH_SHORT).show();
    }
}
