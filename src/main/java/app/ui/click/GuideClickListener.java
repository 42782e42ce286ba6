/*
 * Posts a guide YinDaoBean on the default EventBus when a banner control is tapped. The title and
 * two body texts come from string resources of the holder's adapter activity, with
 * AppState.stateSecond last; BannerClickListener posts the same kind of event with a different
 * text and an empty third string.
 */
package app.ui.click;

import android.view.View;

import app.state.AppState;

import com.rallevel.huodai.R;
import com.rallevel.huodai.mvp.model.postbean.YinDaoBean;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

import org.greenrobot.eventbus.EventBus;

public class GuideClickListener implements View.OnClickListener {
    public final LoanFragRevAdapter.BannerHolder holder;
    public final LoanFragRevAdapter adapter;

    public GuideClickListener(LoanFragRevAdapter.BannerHolder bannerHolder, LoanFragRevAdapter loanFragRevAdapter) {
        this.holder = bannerHolder;
        this.adapter = loanFragRevAdapter;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new YinDaoBean(LoanFragRevAdapter.getActivity(holder.adapter).getResources().getString(R.string.guide_title), LoanFragRevAdapter.getActivity(holder.adapter).getResources().getString(R.string.guide_timer_text), LoanFragRevAdapter.getActivity(holder.adapter).getResources().getString(R.string.guide_timer_text2), AppState.stateSecond));
    }
}
