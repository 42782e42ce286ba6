/*
 * Collects a real-name record: the phone field is prefilled from the "phone" extra, and the submit
 * button sends phone, name and ID card number through the presenter. Submitting needs the
 * agreement ticked and a card number that IdCardValidator accepts; otherwise a toast explains
 * which check failed. On a successful answer, showRealNameTaken shows a done message and closes
 * the form.
 */
package com.rallevel.huodai;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.IdCardValidator;
import app.game.task.RealNamePresenter;
import app.main.game.mvp.view.RealNameView;

import butterknife.ButterKnife;

import com.rallevel.baselib.base.BaseMvpActivity;

/**
 * The real-name form, opened after a phone sign-in ("phone"): phone, name and ID card number,
 * with the agreement ticked, go to the server (submitRealName).
 */
public class RecomMineActivity extends BaseMvpActivity<RealNameView, RealNamePresenter> implements RealNameView {

    /**
     * The app knows no numeric user id (the phone sign-in's user carries none), so none is sent.
     */
    public static final int NO_USER_ID = 0;

    public EditText edPhoneNum;
    public EditText edName;
    public EditText edWhoName;
    public TextView tx;
    public ImageView back;
    public CheckBox checkAgree;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing "phone" extra gives null, which leaves the field empty rather than failing.
        edPhoneNum.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recom_mine;
    }

    @Override
    public boolean shouldSetContentView() {
        return true;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
    }

    @Override
    public RealNamePresenter createPresenter() {
        return new RealNamePresenter();
    }

    /**
     * Click handler for back, the agreement label and submit; other view ids do nothing.
     */
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tx_xuanzetag) {
            // Tapping the label text ticks or unticks the box, like tapping the box itself.
            checkAgree.toggle();
        } else if (id == R.id.bt_submit) {
            String card = edWhoName.getText().toString().trim();
            // The agreement is checked before the card, so an unticked box is reported even when
            // the card number is also bad.
            if (!checkAgree.isChecked()) {
                showMessage(getString(R.string.recom_agree_first));
            } else if (!IdCardValidator.isValidIdCard(card)) {
                showMessage(getString(R.string.recom_bad_card));
            } else {
                // Phone and name are trimmed but not checked, so empty values are sent as they
                // are.
                presenter.submitRealName(NO_USER_ID, edPhoneNum.getText().toString().trim(),
                        edName.getText().toString().trim(), card);
            }
        }
    }

    @Override
    public void showRealNameTaken() {
        showMessage(getString(R.string.recom_done));
        finish();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void dismissLoading() {
    }
}
