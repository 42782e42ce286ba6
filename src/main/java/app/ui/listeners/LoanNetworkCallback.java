package app.ui.listeners;

import android.view.Gravity;

import app.common.LoadingDialogManager;
import app.common.ToastUtils;

import ads.loader.RewardLoader;

import com.rallevel.huodai.ui.fragments.LoanFragment;

public class LoanNetworkCallback implements RewardLoader.RewardResultCallback
{
    public final LoanFragment fragment;

    public LoanNetworkCallback(final LoanFragment fragment)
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
            // Unlike the home flow, no loaded flag is set here. The video plays straight away
            // through the presenter.
            fragment.mPresenter.playRewardVideo();
        }
        else
        {
            ToastUtils.showToastWithGravity(fragment.getContext().getApplicationContext(), "网络不太好，请稍后观看", 5000, Gravity.CENTER);
        }
    }
}
