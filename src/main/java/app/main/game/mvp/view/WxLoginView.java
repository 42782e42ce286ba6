package app.main.game.mvp.view;

import app.presenter.BaseView;

/**
 * View of WxLoginPresenter (the My tab): the refreshed WeChat tokens, the balances and the
 * withdrawal's answer.
 */
public interface WxLoginView extends BaseView {
    void saveTokens(String refreshToken, String accessToken);

    /**
     * exCount: withdrawals done; treasureB: the cash in yuan.
     */
    void showCounts(int exCount, int treasureB);

    /**
     * The withdrawal went through; treasureB is the cash left.
     */
    void showMoney(int treasureB);

    void showWithdrawFailed();
}
