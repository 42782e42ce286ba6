/*
 * Removes a home-screen ad row once the user picks a dislike reason. The rows taken out are those
 * that hold a HomeOtherAdvertHolder whose ad view is the very object given at construction, and
 * the adapter is then refreshed. Cancelling the dislike prompt leaves the list unchanged.
 */
package app.ui.listeners;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.rallevel.huodai.mvp.model.HomeOtherAdvertHolder;
import com.rallevel.huodai.ui.fragments.HomeFragment;

public class HomeDislikeCallback implements TTAdDislike.DislikeInteractionCallback
{

    public final HomeFragment fragment;
    public final View adView;

    public HomeDislikeCallback(final HomeFragment fragment, final View adView)
    {
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public void onSelected(int position, String value)
    {
        //用户选择不喜欢原因后，移除广告展示
        fragment.mPresenter.getList().removeIf(item -> item instanceof HomeOtherAdvertHolder && ((HomeOtherAdvertHolder) item).getAdView() == adView);
        // position and value are ignored. The row of this callback's ad is removed.
        HomeFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onCancel()
    {

    }
}
