/*
 * Drives LoginActivity's txCheck label: each tick writes the whole seconds left, and finishing
 * restores the login_get_code string.
 */
package app.callbacks;

import android.os.CountDownTimer;

import com.rallevel.huodai.LoginActivity;
import com.rallevel.huodai.R;

public class LoginCountdownTimer extends CountDownTimer {
    public final LoginActivity activity;

    public LoginCountdownTimer(LoginActivity loginActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = loginActivity;
    }

    @Override
    public void onFinish() {
        this.activity.txCheck.setText(this.activity.getResources().getString(R.string.login_get_code));
    }

    @Override
    public void onTick(long time) {
        // Integer division drops the remainder, so 59400 ms shows 59 and 999 ms shows 0.
        this.activity.txCheck.setText("还剩" + (time / 1000) + "秒");
    }
}
