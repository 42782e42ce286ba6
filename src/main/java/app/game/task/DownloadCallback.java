/*
 * Forwards download events from a ProgressListener to the home view, reached through the
 * presenter, mapping start, progress, result and intent to the view's started, progress, failed
 * and finished callbacks.
 */
package app.game.task;

import android.content.Intent;

import app.common.ErrorReporter;
import app.net.listener2.ProgressListener;

public class DownloadCallback implements ProgressListener {
    public final HomePresenter view;

    public DownloadCallback(HomePresenter presenter) {
        this.view = presenter;
    }

    @Override
    public void onStart(long contentLength) {
        ErrorReporter.report("我已经来到了开始下载了");
        view.getView().onDownloadStarted();
    }

    @Override
    public void onProgress(int progress) {
        view.getView().onDownloadProgress(progress);
    }

    @Override
    public void onResult(int code, String msg) {
        // Every onResult call is passed to the view as a failure, whatever the code.
        view.getView().onDownloadFailed(code, msg);
    }

    @Override
    public void onIntent(Intent intent) {
        view.getView().onDownloadFinished(intent);
    }
}
