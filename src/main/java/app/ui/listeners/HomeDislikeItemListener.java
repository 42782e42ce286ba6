package app.ui.listeners;

import app.game.task.ListPresenter;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.rallevel.huodai.ui.fragments.HomeFragment;
import com.rallevel.huodai.widget.DislikeDialog;

public class HomeDislikeItemListener implements DislikeDialog.OnDislikeItemClick
{
    public final HomeFragment fragment;

    public HomeDislikeItemListener(final HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Always removes the item at position 2, whatever filter word was chosen. List.remove throws
     * if fewer than three items remain.
     */
    @Override
    public void onItemClick(FilterWord filterWord)
    {
        (((ListPresenter)fragment.mPresenter).getList()).remove(2);
        HomeFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
