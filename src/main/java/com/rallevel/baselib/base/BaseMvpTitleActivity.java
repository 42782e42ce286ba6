/*
 * Uses a fixed title layout with a toolbar, a title text view and a content container. It inflates
 * the subclass's own content layout into that container. All of this happens in initPresenter,
 * which BaseActivity.onCreate calls after setContentView, so the views exist by then. Setting a
 * title or title colour before that point would find titleView null.
 */
package com.rallevel.baselib.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import app.presenter.BaseView;
import app.presenter.MvpView;

import com.rallevel.baselib.R;

/**
 * @desc 对MVP封装
 */
public abstract class BaseMvpTitleActivity<V extends BaseView, P extends MvpView<V>> extends BaseMvpActivity<V, P> {

    public Toolbar toolbar;
    public TextView titleView;
    public View contentView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_title;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Runs after super.initPresenter, so the presenter is already attached before the views
        // are looked up.
        toolbar = findViewById(R.id.base_toolbar);

        if(isToolbarEnabled()){
            showToolbar();
        }
        // The toolbar's own title is emptied; the text is shown in titleView instead.
        toolbar.setTitle("");
        titleView = findViewById(R.id.base_title_tv);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBackButton());
        // Inflating with a null parent means the container ignores the root element's layout
        // params.
        contentView = LayoutInflater.from(this).inflate(getContentLayoutId(), null);
        FrameLayout container = findViewById(R.id.base_container);
        container.addView(contentView);

    }



    @Override
    public void setTitle(@StringRes int titleId) {
        titleView.setText(titleId);
    }



    @Override
    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public void showToolbar() {
        // This only makes the toolbar visible. When isToolbarEnabled returns false, the toolbar
        // keeps whatever visibility the layout gives it.
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }



    public abstract boolean isToolbarEnabled();

    public abstract int getContentLayoutId();

    public abstract boolean showBackButton();

}
