/*
 * Runnable that hides the given activity's title view by setting it to GONE, which also removes
 * the space it took in the layout.
 */
package app.ui.listener;

import android.view.View;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;

public class HideActivityTitleTask implements Runnable {

    public final BaseTitleActivity activity;

    public HideActivityTitleTask(BaseTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseTitleActivity.getTitleView(activity).setVisibility(View.GONE);
    }
}
