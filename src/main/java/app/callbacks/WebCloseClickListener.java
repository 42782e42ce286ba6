/*
 * Click listener that closes its WebActivity: every click calls finish() on it.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.WebActivity;

public class WebCloseClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebCloseClickListener(WebActivity webActivity) {
        activity = webActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
