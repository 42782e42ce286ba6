package app.game.view;

import app.presenter.BaseView;
import app.ui.click.ListItem;
import com.rallevel.model.bean.WeServiceUserBean;

import java.util.List;

/**
 * View of LoanPresenter, the Earn tab: its rows, the cash event's time, the listen and tell counts,
 * the balances and the daily video's count.
 */
public interface LoanView extends BaseView {
    void showRewardTime(int time, boolean isAct);

    void showDDHomeList(List<ListItem> items);

    void updateCircleSummary();

    void showUserInfo(WeServiceUserBean.UserBean user);

    void onVideoCommitted();
}
