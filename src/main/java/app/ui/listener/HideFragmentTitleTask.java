/*
 * Runnable that hides the given fragment's title view by setting it to GONE, so it no longer takes
 * layout space.
 */
package app.ui.listener;

import android.view.View;

import com.rallevel.huodai.mvp.base.BaseTitleFragment;

public class HideFragmentTitleTask implements Runnable {

    public final BaseTitleFragment fragment;

    public HideFragmentTitleTask(BaseTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BaseTitleFragment.getTitleView(fragment).setVisibility(View.GONE);
    }
}
