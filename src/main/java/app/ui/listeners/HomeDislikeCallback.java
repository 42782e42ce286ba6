package app.ui.listeners;

import app.game.task.ListPresenter;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.rallevel.huodai.ui.fragments.HomeFragment;

public class HomeDislikeCallback implements TTAdDislike.DislikeInteractionCallback
{

    public final HomeFragment fragment;

    public HomeDislikeCallback(final HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String value)
    {
        //用户选择不喜欢原因后，移除广告展示
        (((ListPresenter)fragment.mPresenter).getList()).remove(2);
        // position and value are ignored. The item at position 2 is removed, which throws if the
        // list holds fewer than three.
        HomeFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onCancel()
    {

    }
}
