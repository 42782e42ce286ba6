/*
 * WebChromeClient for WebActivity that feeds page load progress into the activity's progress bar.
 * At 100 it also re-enables network images on the given settings and hides the bar.
 */
package app.callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rallevel.huodai.WebActivity;

public class WebProgressChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public final WebSettings settings;

    public WebProgressChromeClient(WebActivity webActivity, WebSettings webSettings) {
        activity = webActivity;
        settings = webSettings;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Values below 100 only move the bar; image blocking stays on until a load reports exactly
        // 100.
        if (newProgress == 100) {
            settings.setBlockNetworkImage(false);
            WebActivity.getProgressBar(activity).setVisibility(View.GONE);
        } else {
            WebActivity.getProgressBar(activity).setProgress(newProgress);
        }
    }
}
