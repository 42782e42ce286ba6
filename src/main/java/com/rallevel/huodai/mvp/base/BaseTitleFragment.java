package com.rallevel.huodai.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ToastUtils;
import app.presenter.BaseView;
import app.presenter.MvpView;
import app.store.GameState;
import app.ui.listener.FragmentBackClick;
import app.ui.listener.FragmentFinishClick;
import app.ui.listener.FragmentSoundToggleClick;
import app.ui.listener.HideFragmentTitleTask;

import com.rallevel.baselib.base.BaseMVPFragment;
import com.rallevel.huodai.R;

/**
 * Fragment counterpart of BaseTitleActivity: a title bar (back, title, sound toggle, close) above
 * the page layout from getLayoutId(), and the presenter as mPresenter. The title shows
 * BaseMVPFragment's title (setTitle / setTitleText).
 */
public abstract class BaseTitleFragment<V extends BaseView, P extends MvpView<V>> extends BaseMVPFragment<V, P> {

    public P mPresenter;
    public View titleBar;
    public TextView titleText;
    public TextView backButton;
    public TextView soundButton;
    public TextView closeButton;

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter = presenter;
    }

    /**
     * BaseFragment inflates and binds the page (rootView stays the page); here it goes under the
     * title bar.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View page = super.onCreateView(inflater, container, savedInstanceState);
        View frame = inflater.inflate(R.layout.base_title_page, container, false);
        ViewGroup content = frame.findViewById(R.id.base_title_content);
        content.addView(page);
        initTitleBar(frame);
        return frame;
    }

    public void initTitleBar(View frame) {
        titleBar = frame.findViewById(R.id.base_title_bar);
        titleText = frame.findViewById(R.id.base_title_text);
        backButton = frame.findViewById(R.id.base_title_back);
        soundButton = frame.findViewById(R.id.base_title_sound);
        closeButton = frame.findViewById(R.id.base_title_close);
        backButton.setOnClickListener(new FragmentBackClick(this));
        soundButton.setOnClickListener(new FragmentSoundToggleClick(this));
        closeButton.setOnClickListener(new FragmentFinishClick(this));
        backButton.setVisibility(showBackButton() ? View.VISIBLE : View.GONE);
        soundButton.setVisibility(showRightButton() ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(showCloseButton() ? View.VISIBLE : View.GONE);
        soundButton.setText(GameState.soundOn ? R.string.base_title_sound_on : R.string.base_title_sound_off);
        titleText.setText(title);
        if (!isTitleEnabled()) {
            titleBar.post(new HideFragmentTitleTask(this));
        }
    }

    public static View getTitleView(BaseTitleFragment fragment) {
        return fragment.titleBar;
    }

    public void setTitleText(String title) {
        setTitle(title);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * The title bar's back button; by default the host activity's back.
     */
    public void onBackClick() {
        getActivity().onBackPressed();
    }

    /**
     * The sound toggle was pressed; GameState.soundOn already holds the new value.
     */
    public void onSoundToggled(boolean soundOn) {
        soundButton.setText(soundOn ? R.string.base_title_sound_on : R.string.base_title_sound_off);
    }

    public boolean showTitleBar() {
        return true;
    }

    public boolean isTitleEnabled() {
        return showTitleBar();
    }

    /**
     * Tabs have no back; a fragment shown as its own page may turn it on.
     */
    public boolean showBackButton() {
        return false;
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

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext().getApplicationContext(), message, 2000);
    }

    @Override
    public void dismissLoading() {
    }
}
