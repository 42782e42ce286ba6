/*
 * Handles the events of one native express ad on the home screen. A click asks the fragment's
 * presenter to request the advert by the id given at construction. A failed render is only
 * reported. A successful render wraps the ad view in a holder, inserts it into the presenter's
 * list at the stored index, and refreshes the adapter. An ad that never renders therefore never
 * gets a row.
 */
package app.ui.listeners;

import android.view.View;

import app.common.ErrorReporter;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.rallevel.huodai.mvp.model.HomeOtherAdvertHolder;
import com.rallevel.huodai.ui.fragments.HomeFragment;

public class HomeAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener
{
    public final String adId;
    public final int index;
    public final HomeFragment homeFragment;

    public HomeAdInteractionListener(final HomeFragment fragment, final String adId, final int index)
    {
        this.homeFragment = fragment;
        this.adId = adId;
        this.index = index;
    }

    @Override
    public void onAdClicked(final View view, final int type)
    {
        homeFragment.mPresenter.requestAdvert(adId);
    }

    @Override
    public void onAdShow(final View view, final int type)
    {

    }

    @Override
    public void onRenderFail(final View view, final String msg, final int code)
    {
        ErrorReporter.report("我渲染失败: code: " + code + "   msg: " + msg);
    }

    @Override
    public void onRenderSuccess(final View view, final float width, final float height)
    {
        HomeOtherAdvertHolder holder = new HomeOtherAdvertHolder(view);
        ErrorReporter.report("index： " + index);
        // Rows at position 4 or later hide their bottom indicator. For example, index 3 keeps it
        // and index 4 hides it.
        if (index >= 4)
        {
            holder.setHideBottomIndicator(true);
        }
        // add(index, holder) shifts the rows after it down by one, and List.add throws if index is
        // larger than the list size at that moment.
        homeFragment.mPresenter.getList().add(index, holder);
        ErrorReporter.report("我渲染成功了: " + view + "   mPresenter.getList(): " + homeFragment.mPresenter.getList().size());
        // The adapter is notified only after the list has changed, so the new row is drawn.
        HomeFragment.getAdapter(homeFragment).notifyDataSetChanged();
    }

}
