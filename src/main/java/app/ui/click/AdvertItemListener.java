/*
 * Item-click callback of the LoanBodyRevAdapter.LoanBodyClickListener kind, made for an advert
 * holder; it turns a tapped position into an EventBus event and leaves the response to
 * subscribers.
 */
package app.ui.click;

import android.view.View;

import com.rallevel.huodai.mvp.model.postbean.FragmentBean;
import com.rallevel.huodai.mvp.model.postbean.PlayEveryDayMVBean;
import com.rallevel.huodai.ui.adapter.LoanBodyRevAdapter;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

import org.greenrobot.eventbus.EventBus;

public class AdvertItemListener implements LoanBodyRevAdapter.LoanBodyClickListener {
    public final LoanFragRevAdapter.AdvertHolder holder;

    public AdvertItemListener(LoanFragRevAdapter.AdvertHolder advertHolder) {
        this.holder = advertHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 0 gets PlayEveryDayMVBean; every other position, including any negative one,
        // gets FragmentBean(0).
        if (position == 0) {
            EventBus.getDefault().post(new PlayEveryDayMVBean());
        } else {
            EventBus.getDefault().post(new FragmentBean(0));
        }
    }

}
