package com.rallevel.huodai.mvp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.ToastUtils;
import app.presenter.BaseView;
import app.presenter.MvpView;
import app.store.GameState;
import app.ui.listener.ActivityBackClick;
import app.ui.listener.ActivityFinishClick;
import app.ui.listener.ActivitySoundToggleClick;
import app.ui.listener.HideActivityTitleTask;

import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.huodai.R;

/**
 * Secondary pages: a title bar (back, title, sound toggle, close) above the page layout from
 * getLayoutId(), and the MVP wiring. After the presenter is attached the page hooks run in this
 * order: initTitle, initView, setupListeners, initData.
 */
public abstract class BaseTitleActivity<V extends BaseView, P extends MvpView<V>> extends BaseMvpActivity<V, P> {

    public P mPresenter;
    public View titleBar;
    public TextView titleText;
    public TextView backButton;
    public TextView soundButton;
    public TextView closeButton;
    /**
     * Where the current touch went down, for swipe-back; -1 when it did not start at the left
     * edge.
     */
    public float swipeStartX = -1;
    public float swipeStartY;

    /**
     * BaseActivity sets getLayoutId() as the content view; here the page goes under the title bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.base_title_page);
        ViewGroup content = findViewById(R.id.base_title_content);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
    }

    /**
     * BaseActivity calls this last in onCreate, after the content view is set.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter = presenter;
        initTitleBar();
        initTitle();
        initView();
        setupListeners();
        initData();
    }

    public void initTitleBar() {
        titleBar = findViewById(R.id.base_title_bar);
        titleText = findViewById(R.id.base_title_text);
        backButton = findViewById(R.id.base_title_back);
        soundButton = findViewById(R.id.base_title_sound);
        closeButton = findViewById(R.id.base_title_close);
        backButton.setOnClickListener(new ActivityBackClick(this));
        soundButton.setOnClickListener(new ActivitySoundToggleClick(this));
        closeButton.setOnClickListener(new ActivityFinishClick(this));
        backButton.setVisibility(showBackButton() ? View.VISIBLE : View.GONE);
        soundButton.setVisibility(showRightButton() ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(showCloseButton() ? View.VISIBLE : View.GONE);
        soundButton.setText(GameState.soundOn ? R.string.base_title_sound_on : R.string.base_title_sound_off);
        if (!isTitleEnabled()) {
            titleBar.post(new HideActivityTitleTask(this));
        }
    }

    public static View getTitleView(BaseTitleActivity activity) {
        return activity.titleBar;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public Context getActivityContext() {
        return this;
    }

    /**
     * The title bar's back button; by default the same as the system back key.
     */
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * The sound toggle was pressed; GameState.soundOn already holds the new value.
     */
    public void onSoundToggled(boolean soundOn) {
        soundButton.setText(soundOn ? R.string.base_title_sound_on : R.string.base_title_sound_off);
    }

    /**
     * With swipe-back on, a rightward swipe that starts at the left edge and crosses a third of
     * the screen acts as the back button.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (isSwipeEnabled()) {
            int width = getWindow().getDecorView().getWidth();
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                swipeStartX = ev.getX() < width / 10f ? ev.getX() : -1;
                swipeStartY = ev.getY();
            } else if (ev.getAction() == MotionEvent.ACTION_UP && swipeStartX >= 0) {
                float dx = ev.getX() - swipeStartX;
                float dy = Math.abs(ev.getY() - swipeStartY);
                swipeStartX = -1;
                if (dx > width / 3f && dx > dy) {
                    onBackClick();
                }
            }
        }
        return handled;
    }

    public abstract void initView();

    public abstract void initData();

    public void initTitle() {
    }

    public void setupListeners() {
    }

    /**
     * Empty: ScreenStateReceiver calls it on every screen off, while the page's listeners are set
     * once, in setupListeners.
     */
    @Override
    public void initListeners() {
    }

    public boolean showTitleBar() {
        return true;
    }

    public boolean isTitleEnabled() {
        return showTitleBar();
    }

    public boolean showBackButton() {
        return true;
    }

    /**
     * The right button is the sound toggle.
     */
    public boolean showRightButton() {
        return false;
    }

    public boolean showCloseButton() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return useEventBus();
    }

    @Override
    public boolean shouldSetContentView() {
        return true;
    }

    /**
     * Hooks a page overrides to show a request's start and its end.
     */
    public void onRequestStart() {
    }

    public void onRequestEnd(boolean success) {
    }

    public void hideLoading() {
    }

    @Override
    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getApplicationContext(), message, 2000);
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
    }
}
