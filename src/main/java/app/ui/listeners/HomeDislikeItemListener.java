/*
 * Handles a pick in the dislike dialog for a home-screen ad. Every HomeOtherAdvertHolder row whose
 * ad view is the same object as the captured view is dropped from the presenter's list, and the
 * adapter is refreshed.
 */
package app.ui.listeners;

import android.view.View;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.rallevel.huodai.mvp.model.HomeOtherAdvertHolder;
import com.rallevel.huodai.ui.fragments.HomeFragment;
import com.rallevel.huodai.widget.DislikeDialog;

public class HomeDislikeItemListener implements DislikeDialog.OnDislikeItemClick
{
    public final HomeFragment fragment;
    public final View adView;

    public HomeDislikeItemListener(final HomeFragment fragment, final View adView)
    {
        this.fragment = fragment;
        this.adView = adView;
    }

    /**
     * Removes the row of this listener's ad, whatever filter word was chosen.
     */
    @Override
    public void onItemClick(FilterWord filterWord)
    {
        // Matching uses ==, and removeIf scans the whole list, so every row holding that exact
        // view goes. If none match, the list is unchanged but the adapter is still notified.
        fragment.mPresenter.getList().removeIf(item -> item instanceof HomeOtherAdvertHolder && ((HomeOtherAdvertHolder) item).getAdView() == adView);
        HomeFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
