package com.rallevel.huodai;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.callbacks.WebCloseClickListener;
import app.callbacks.WebDownloadListener;
import app.callbacks.WebProgressChromeClient;
import app.common.ApkDownloader;

import com.rallevel.baselib.base.BaseActivity;
import com.rallevel.huodai.mvp.model.postbean.WebViewBean;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * The in-app browser: the page asked for by the sticky WebViewBean, with a progress bar and a
 * close button. A download the page starts goes through DownloadHandler: ApkDownloader writes the
 * APK into the app's external Download folder with WebDownloadListener's progress dialog, then the
 * installer opens through the FileProvider.
 */
public class WebActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;

    public static ProgressBar getProgressBar(WebActivity activity) {
        return activity.progressBar;
    }

    public static void setProgressDialog(WebActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
    }

    public static ProgressDialog getProgressDialog(WebActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.pushPrograssBar);
        findViewById(R.id.web_close).setOnClickListener(new WebCloseClickListener(this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // images load once the page is complete (WebProgressChromeClient)
        settings.setBlockNetworkImage(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebProgressChromeClient(this, settings));
        webView.setDownloadListener(new DownloadHandler(this));
        webView.loadUrl(EventBus.getDefault().getStickyEvent(WebViewBean.class).getUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public boolean shouldSetContentView() {
        return true;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
    }

    /**
     * The page's downloads: each one is fetched by a new ApkDownloader.
     */
    public static class DownloadHandler implements DownloadListener {
        public final WebActivity activity;

        public DownloadHandler(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            new ApkDownloader(activity, new WebDownloadListener(this))
                    .download(url, new File(dir, URLUtil.guessFileName(url, contentDisposition, mimetype)));
        }
    }
}
