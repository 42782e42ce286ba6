/*
 * Download listener that RewardVideoLoadListener attaches to each loaded reward video. It logs
 * download state changes and records on the shared AdController that a download has started.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.common.ErrorReporter;

public class AppDownloadListener implements TTAppDownloadListener {

    public final RewardVideoLoadListener loadListener;

    public AppDownloadListener(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
        ErrorReporter.report("点击开始下载");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Progress callbacks repeat while the download runs, and this check lets only the first
        // one set the downloading flag and log.
        if (!loadListener.adView.isDownloading()) {
            loadListener.adView.setDownloading(true);
            ErrorReporter.report("下载中，点击暂停");
        }
    }

    /**
     * Pauses are ignored, so the downloading flag keeps its value.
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
