package app.callbacks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;

import app.net.listener2.ProgressListener;

import com.rallevel.huodai.WebActivity;

public class WebDownloadListener implements ProgressListener {
    public final WebActivity.DownloadHandler host;

    public WebDownloadListener(WebActivity.DownloadHandler handler) {
        host = handler;
    }

    @Override
    public void onStart(long contentLength) {
        // The dialog is built on the UI thread, and each call makes a new one. onProgress posts
        // to the UI thread after it; onResult and onIntent use it directly.
        host.activity.runOnUiThread(() -> {
            WebActivity.setProgressDialog(host.activity, new ProgressDialog(host.activity));
            // swallow the search key so it cannot interrupt the download dialog
            WebActivity.getProgressDialog(host.activity).setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH);
            WebActivity.getProgressDialog(host.activity).setTitle("请稍等");
            WebActivity.getProgressDialog(host.activity).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            WebActivity.getProgressDialog(host.activity).setMessage("正在玩命下载中......");
            WebActivity.getProgressDialog(host.activity).getWindow().setGravity(Gravity.CENTER);
            // The dialog is not cancelable, so only onResult or onIntent closes it.
            WebActivity.getProgressDialog(host.activity).setCancelable(false);
            WebActivity.getProgressDialog(host.activity).setMax(100);
            WebActivity.getProgressDialog(host.activity).show();
        });
    }

    @Override
    public void onProgress(int progress) {
        host.activity.runOnUiThread(() -> WebActivity.getProgressDialog(host.activity).setProgress(progress));
    }

    @Override
    public void onResult(int result, String message) {
        // Every result is shown as a download failure toast after the dialog closes.
        WebActivity.getProgressDialog(host.activity).dismiss();
        host.activity.runOnUiThread(new DownloadFailToastRunnable(this, message));
    }

    @Override
    public void onIntent(Intent intent) {
        WebActivity.getProgressDialog(host.activity).dismiss();
        host.activity.startActivity(intent);
    }
}
