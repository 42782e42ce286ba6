package com.rallevel.huodai;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.LoginCountdownTimer;
import app.game.task.LoginPresenter;
import app.game.view.LoginView;

import butterknife.ButterKnife;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;
import com.rallevel.huodai.mvp.model.postbean.LoginServiceBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Sign-in (MyFragment's action): by phone, with the SMS code asked for on txCheck (a countdown
 * follows), or by WeChat. A phone sign-in goes on to the real-name form.
 */
public class LoginActivity extends BaseTitleActivity<LoginView, LoginPresenter> implements LoginView {

    /**
     * The wait before another SMS code can be asked for, and the countdown's step.
     */
    public static final long CODE_WAIT = 60 * 1000;
    public static final long CODE_STEP = 1000;

    public EditText edPhone;
    public EditText edCheck;
    public TextView txCheck;
    public LoginCountdownTimer countdownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initTitle() {
        setTitleText(getString(R.string.login_title));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }

    public void onClick(View view) {
        int id = view.getId();
        String phone = edPhone.getText().toString().trim();
        if (id == R.id.btn_wx_login) {
            // the WeChat sign-in runs on the My tab (MyFragment), as for the new-user gift
            EventBus.getDefault().post(Boolean.TRUE);
            finish();
        } else if (TextUtils.isEmpty(phone)) {
            showLoginError(getString(R.string.login_no_phone));
        } else if (id == R.id.tx_getit) {
            mPresenter.fetchPhoneCode(phone);
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            countdownTimer = new LoginCountdownTimer(this, CODE_WAIT, CODE_STEP);
            countdownTimer.start();
        } else if (id == R.id.btn_login) {
            mPresenter.loginByPhone(phone, edCheck.getText().toString().trim());
        }
    }

    /**
     * UserSession.user is set: the My tab shows the signed-in user, and the real-name form opens
     * with the phone.
     */
    @Override
    public void onLoginSuccess() {
        showMessage(getString(R.string.login_done));
        EventBus.getDefault().post(new LoginServiceBean(true));
        Intent intent = new Intent(this, RecomMineActivity.class);
        intent.putExtra("phone", edPhone.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoginError(String message) {
        showMessage(message);
    }

    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
