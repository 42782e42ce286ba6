/*
 * Click handler for a LoanFragRevAdapter banner row, built with its holder and adapter; nothing
 * else happens on the tap, so its whole effect is left to whichever EventBus subscriber receives
 * the event.
 */
package app.ui.click;

import android.view.View;

import com.rallevel.huodai.mvp.model.postbean.DuihuanDouBean;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

import org.greenrobot.eventbus.EventBus;

public class ExchangeClickListener implements View.OnClickListener {
    public final LoanFragRevAdapter.BannerHolder holder;
    public final LoanFragRevAdapter adapter;

    public ExchangeClickListener(LoanFragRevAdapter.BannerHolder holder, LoanFragRevAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Every tap passes a fresh DuihuanDouBean to EventBus.getDefault().post, with no guard against
        // repeated taps.
        EventBus.getDefault().post(new DuihuanDouBean());
    }
}
