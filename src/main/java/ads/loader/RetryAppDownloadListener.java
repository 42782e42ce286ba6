/*
 * Download listener for reward videos loaded by RetryRewardVideoLoadListener. Like
 * AppDownloadListener, it logs state changes and sets the controller's downloading flag on the
 * first progress callback.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.common.ErrorReporter;

public class RetryAppDownloadListener implements TTAppDownloadListener {

    public final RetryRewardVideoLoadListener retryListener;

    public RetryAppDownloadListener(RetryRewardVideoLoadListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public void onIdle() {
        ErrorReporter.report("点击开始下载");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Only the first progress callback passes this check while the flag stays true, so the
        // flag is set and logged once.
        if (!retryListener.adView.isDownloading()) {
            retryListener.adView.setDownloading(true);
            ErrorReporter.report("下载中，点击暂停");
        }
    }

    /**
     * Pausing is not handled, and the downloading flag keeps its value.
     */
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ErrorReporter.report("下载失败，点击重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ErrorReporter.report("点击安装");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        ErrorReporter.report("安装完成，点击图片打开");
    }

}
