/*
 * Screen that shows the static call_us layout under a title bar that has a back button and no
 * right button. It pairs with a CallUsPresenter made in createPresenter. The title reads "联系我们"
 * ("Contact us"). The view setup, data loading and request start and end hooks required by the
 * base class and CallUsView are empty, so the page triggers no requests and reacts to none.
 */
package com.rallevel.huodai;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.main.ui.mvp.presenter.CallUsPresenter;

import app.main.ui.mvp.view.CallUsView;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;

public class CallUsActivity extends BaseTitleActivity<CallUsView
        , CallUsPresenter> implements CallUsView {
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public int getLayoutId() {
        return R.layout.call_us;
    }

    @Override public void initTitle() {
        setTitleText("联系我们");
    }

    @Override public void initView() {

    }

    @Override public CallUsPresenter createPresenter() {
        return new CallUsPresenter();
    }

    @Override public boolean showRightButton() {
        return false;
    }

    @Override public boolean showTitleBar() {
        return true;
    }

    @Override public boolean showBackButton() {
        return true;
    }

    @Override public void onRequestStart() {

    }

    @Override public void initData() {

    }

    @Override public void onRequestEnd(boolean success) {

    }
}
