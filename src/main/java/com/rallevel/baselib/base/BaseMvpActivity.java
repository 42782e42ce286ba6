/*
 * Adds a presenter to BaseActivity. initPresenter, called at the end of BaseActivity.onCreate,
 * attaches this activity to the presenter. onDestroy detaches it and clears the field.
 */
package com.rallevel.baselib.base;

import app.presenter.BaseView;
import app.presenter.MvpView;

/**
 * @desc 对于MVP封装
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends MvpView<V>> extends BaseActivity implements BaseView{

    public P presenter;

    @Override
    public void initPresenter() {
        presenter = createPresenter();
        if(presenter!=null){
            presenter.attachView((V) this);
        }
    }

    public abstract P createPresenter();


    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if(presenter!=null){
            presenter.detachView();
            // Clearing the field makes the presenter accessors return null after destroy.
            presenter=null;
        }
    }
}
