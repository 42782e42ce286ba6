/*
 * Banner tap handler that chooses between two EventBus events from the joined flag kept in the
 * holder's adapter. When joined, it posts a ZhuanMoneyBean carrying that adapter's activity timer
 * and clears the flag; otherwise it posts a guide YinDaoBean built from string resources.
 */
package app.ui.click;

import android.view.View;

import app.state.AppState;

import com.rallevel.huodai.R;
import com.rallevel.huodai.mvp.model.postbean.YinDaoBean;
import com.rallevel.huodai.mvp.model.postbean.ZhuanMoneyBean;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

import org.greenrobot.eventbus.EventBus;

public class BannerClickListener implements View.OnClickListener {
    public final LoanFragRevAdapter.BannerHolder holder;
    public final LoanFragRevAdapter adapter;

    public BannerClickListener(LoanFragRevAdapter.BannerHolder holder, LoanFragRevAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (LoanFragRevAdapter.isJoined(holder.adapter)) {
            EventBus.getDefault().post(new ZhuanMoneyBean(LoanFragRevAdapter.getActivityTimer(holder.adapter)));
            // Clearing the flag after posting means the next tap takes the guide branch until
            // joined is set again.
            LoanFragRevAdapter.setJoined(holder.adapter, false);
        } else {
            // The third YinDaoBean argument is an empty string here, where GuideClickListener
            // passes a second text resource.
            EventBus.getDefault().post(new YinDaoBean(LoanFragRevAdapter.getActivity(holder.adapter).getResources().getString(R.string.guide_title), LoanFragRevAdapter.getActivity(holder.adapter).getResources().getString(R.string.guide_banner_text), "", AppState.stateSecond));
        }
    }
}
