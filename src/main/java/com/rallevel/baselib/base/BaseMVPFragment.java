/*
 * Adds a presenter to BaseFragment. initPresenter, called at the start of onCreateView, creates
 * the presenter and attaches this fragment to it. onDestroyView detaches it, so each new view gets
 * a new presenter. onDestroy calls dismissLoading.
 */
package com.rallevel.baselib.base;

import app.presenter.BaseView;
import app.presenter.MvpView;

/**
 * @desc 对于MVP封装
 */
public abstract class BaseMVPFragment<V extends BaseView, P extends MvpView> extends BaseFragment implements BaseView {

    public P presenter;

    public String title;

    @Override
    public void initPresenter() {
        presenter = createPresenter();
        if (presenter != null){
            // If createPresenter returns null, nothing is attached and detach is skipped later.
            presenter.attachView(this);
        }
    }

    public abstract P createPresenter();


    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
