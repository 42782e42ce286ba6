package app.game.view;

import com.rallevel.model.bean.SplashBean;

import java.util.List;

import app.presenter.BaseView;

/**
 * View of SplashPresenter: told when the splash-image request ends, then given its images or the failure.
 */
public interface SplashView extends BaseView {
    void onRequestFinished();

    void onAdLoaded(List<SplashBean.DataBean> data);

    void onAdFailed();
}
