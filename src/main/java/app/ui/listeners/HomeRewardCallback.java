/*
 * Handles the outcome of loading a reward video on the home screen. The loading dialog is
 * dismissed first in both cases. On success the fragment's reward flag is set and the presenter
 * shows the video. On failure a centered toast is shown for 5000 ms.
 */
package app.ui.listeners;

import android.view.Gravity;

import app.common.LoadingDialogManager;
import app.common.ToastUtils;

import ads.loader.RewardLoader;

import com.rallevel.huodai.ui.fragments.HomeFragment;

public class HomeRewardCallback implements RewardLoader.RewardResultCallback
{
    public final HomeFragment fragment;


    public HomeRewardCallback(final HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final boolean loaded)
    {
        LoadingDialogManager.getInstance(fragment.getActivity(), "正在加载中", 7).dismissDialog();
        if (loaded)
        {
            // The flag is set before showRewardVideo, so the fragment already counts the reward as
            // loaded while the video is shown.
            HomeFragment.setRewardLoaded(fragment, true);
            fragment.mPresenter.showRewardVideo();
        }
        else
        {
            ToastUtils.showToastWithGravity(fragment.getContext().getApplicationContext(), "网络不太好，请稍后观看", 5000, Gravity.CENTER);
        }
    }
}
