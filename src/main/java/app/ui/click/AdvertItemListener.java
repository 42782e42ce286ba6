package app.ui.click;

import android.view.View;

import com.rallevel.huodai.mvp.model.postbean.FragmentBean;
import com.rallevel.huodai.mvp.model.postbean.PlayEveryDayMVBean;
import com.rallevel.huodai.ui.adapter.LoanBodyRevAdapter;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

import f.a.a.EventBus;

public class AdvertItemListener implements LoanBodyRevAdapter.OnItemClickListener {
    public final LoanFragRevAdapter.AdvertHolder holder;

    public AdvertItemListener(LoanFragRevAdapter.AdvertHolder advertHolder) {
        this.holder = advertHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Same split as LoanEveryDayClickListener: position 0 gives PlayEveryDayMVBean, any other
        // position FragmentBean(0).
        if (position == 0) {
            EventBus.a().a(new PlayEveryDayMVBean());
        } else {
            EventBus.a().a(new FragmentBean(0));
        }
    }

}
