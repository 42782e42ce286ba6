package com.rallevel.huodai.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ToastUtils;
import app.constants.AppConstants;
import app.game.task.WxLoginPresenter;
import app.main.game.mvp.view.WxLoginView;
import app.state.UserSession;
import app.store.WxPrefs;
import app.ui.listeners.CancelClickListener;
import app.ui.listeners.MyFragmentAdverConfirmListener;
import app.ui.listeners.NoOkConfirmListener;
import app.ui.listeners.OkConfirmListener;

import com.bumptech.glide.Glide;
import com.rallevel.baselib.base.BaseMVPFragment;
import com.rallevel.huodai.CallUsActivity;
import com.rallevel.huodai.LoginActivity;
import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.R;
import com.rallevel.huodai.mvp.model.postbean.FragmentBean;
import com.rallevel.huodai.mvp.model.postbean.LoginServiceBean;
import com.rallevel.huodai.mvp.model.postbean.LoginWxBean;
import com.rallevel.huodai.widget.CircleImageView;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.TiXianNoOkDialog;
import com.rallevel.huodai.widget.TiXianOkDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import stubs.wechat.WxAuth;

/**
 * The My tab (tab 3 of MainActivity): signed in (WeChat avatar and name, or the phone user) or
 * not, the cash from the server, the amount to withdraw (rb1-rb3) and the withdrawal, the way to
 * the Earn tab, the sign-in (action) and contact us (action2).
 */
public class MyFragment extends BaseMVPFragment<WxLoginView, WxLoginPresenter> implements WxLoginView {

    /**
     * The app's WeChat registration (placeholders: the app's own values are not in the tree) and
     * the language of the WeChat profile.
     */
    public static final String WX_APP_ID = "wx0000000000000000";
    public static final String WX_APP_SECRET = "00000000000000000000000000000000";
    public static final String WX_LANG = "zh_CN";

    /**
     * The withdrawal amounts in yuan offered by rb1, rb2 and rb3.
     */
    public final int[] amountIds = {R.id.rb1, R.id.rb2, R.id.rb3};
    public final int[] amounts = {1, 10, 30};

    public RecyclerView mRecyclerView;
    public RelativeLayout loginLayout;
    public LinearLayout noLoginLayout;
    public CircleImageView userIcon;
    public TextView txUserName;
    public Button goMoney;
    public Button takeMoney;
    public RadioGroup mGroup;
    public TextView myMoney;
    public RadioButton rb1;

    /**
     * The chosen amount; rb1 is checked in the layout.
     */
    public int withdrawAmount = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public WxLoginPresenter createPresenter() {
        return new WxLoginPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    /**
     * The first time the tab is shown: the balances of the session's user.
     */
    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(AppConstants.basePath)) {
            presenter.loadWeServiceUser(AppConstants.basePath);
        }
    }

    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.go_money) {
            EventBus.getDefault().post(new FragmentBean(1));
        } else if (id == R.id.take_money) {
            TiXianOkDialog.Builder(getActivity())
                    .setMyDou(getString(R.string.my_withdraw_ask, withdrawAmount))
                    .setCanDou(myMoney.getText().toString())
                    .setOnConfirmClickListener(new OkConfirmListener(this))
                    .setOnCancelClickListener(new CancelClickListener(this))
                    .build()
                    .shown();
        } else if (id == R.id.action) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (id == R.id.action2) {
            startActivity(new Intent(getActivity(), CallUsActivity.class));
        }
    }

    public void OnCheckChange(RadioButton button) {
        if (!button.isChecked()) {
            return;
        }
        for (int i = 0; i < amountIds.length; i++) {
            if (button.getId() == amountIds[i]) {
                withdrawAmount = amounts[i];
            }
        }
    }

    public int getWithdrawAmount() {
        return withdrawAmount;
    }

    public void showLogin(boolean login) {
        loginLayout.setVisibility(login ? View.VISIBLE : View.GONE);
        noLoginLayout.setVisibility(login ? View.GONE : View.VISIBLE);
    }

    /**
     * Signed in to the app's server (app start, WeChat or phone sign-in): the balances anew, the
     * phone user shown, and a stored WeChat sign-in refreshed, which brings its profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginService(LoginServiceBean bean) {
        if (!bean.isLogin()) {
            return;
        }
        presenter.loadWeServiceUser(AppConstants.basePath);
        if (UserSession.user != null) {
            showLogin(true);
            txUserName.setText(R.string.my_phone_user);
        }
        WxPrefs wxPrefs = new WxPrefs(getActivity());
        if (!TextUtils.isEmpty(wxPrefs.getRefreshToken())) {
            presenter.submitLogin(WX_APP_ID, wxPrefs.getRefreshToken(), wxPrefs.getOpenId(), WX_LANG);
        }
    }

    /**
     * The WeChat profile (WxUserInfoObserver).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWx(LoginWxBean bean) {
        showLogin(bean.isLogin());
        txUserName.setText(bean.getNickname());
        Glide.with(this).load(bean.getHeadimgurl()).into(userIcon);
    }

    /**
     * A WeChat sign-in is asked for (the new-user gift, LoginActivity's WeChat button): WeChat's
     * authorization code goes to MainActivity's presenter, which signs in with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginRequest(Boolean start) {
        if (start) {
            MainActivity main = (MainActivity) getActivity();
            String code = WxAuth.authorize();
            main.presenter.submitWxLogin(code, WX_APP_ID, WX_APP_SECRET, code, main.randomBeans(), true);
        }
    }

    @Override
    public void saveTokens(String refreshToken, String accessToken) {
        WxPrefs wxPrefs = new WxPrefs(getActivity());
        wxPrefs.setRefreshToken(refreshToken);
        wxPrefs.setAccessToken(accessToken);
    }

    @Override
    public void showCounts(int exCount, int treasureB) {
        myMoney.setText(String.valueOf(treasureB));
    }

    @Override
    public void showMoney(int treasureB) {
        myMoney.setText(String.valueOf(treasureB));
        GameAdverBackDialog.Builder(getActivity())
                .setTitle(getString(R.string.my_withdraw_done))
                .setMessage(getString(R.string.my_withdraw_left, treasureB))
                .setLeftButtonText(getString(R.string.my_close))
                .setRightButtonText(getString(R.string.my_ok))
                .setOnConfirmClickListener(new MyFragmentAdverConfirmListener(this))
                .build()
                .shown();
    }

    @Override
    public void showWithdrawFailed() {
        TiXianNoOkDialog.Builder(getActivity())
                .setTitle(getString(R.string.my_withdraw_failed))
                .setMessage(getString(R.string.my_withdraw_short))
                .setButtonInfo(getString(R.string.my_earn_more))
                .setOnConfirmClickListener(new NoOkConfirmListener(this))
                .build()
                .shown();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void dismissLoading() {
    }
}
