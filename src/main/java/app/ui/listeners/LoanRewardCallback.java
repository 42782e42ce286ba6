package app.ui.listeners;

import android.view.Gravity;

import app.common.LoadingDialogManager;
import app.common.ToastUtils;

import ads.loader.RewardLoader;

import com.rallevel.huodai.ui.fragments.LoanFragment;

public class LoanRewardCallback implements RewardLoader.RewardResultCallback
{
    public final LoanFragment fragment;

    public LoanRewardCallback(final LoanFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final boolean loaded)
    {
        // The loading dialog is dismissed in both outcomes, before either branch runs.
        LoadingDialogManager.getInstance(fragment.getActivity(), "正在加载中", 7).dismissDialog();
        if (loaded)
        {
            // The video played to its close (the loader shows it once cached and answers after):
            // the presenter records it.
            fragment.mPresenter.playRewardVideo();
        }
        else
        {
            ToastUtils.showToastWithGravity(fragment.getContext().getApplicationContext(), "网络不太好，请稍后观看", 5000, Gravity.CENTER);
        }
    }
}
