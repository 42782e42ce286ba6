/*
 * Click handler that turns a LoanBodyRevAdapter item position into a single EventBus event; what
 * happens next is decided by the event's subscribers.
 */
package app.ui.click;

import android.view.View;

import com.rallevel.huodai.mvp.model.postbean.FragmentBean;
import com.rallevel.huodai.mvp.model.postbean.PlayEveryDayMVBean;
import com.rallevel.huodai.ui.adapter.LoanBodyRevAdapter;

import org.greenrobot.eventbus.EventBus;

public class LoanEveryDayClickListener implements View.OnClickListener {
    public final LoanBodyRevAdapter adapter;
    /**
     * Stored at construction, so the event chosen reflects the position the item had when the
     * listener was made.
     */
    public final int position;

    public LoanEveryDayClickListener(LoanBodyRevAdapter loanBodyRevAdapter, int position) {
        this.adapter = loanBodyRevAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Position 0 hands a PlayEveryDayMVBean to EventBus.getDefault().post, every other position
        // FragmentBean(0), the same split as AdvertItemListener.
        if (position == 0) {
            //播放短视频
            EventBus.getDefault().post(new PlayEveryDayMVBean());
        } else {
            EventBus.getDefault().post(new FragmentBean(0));
        }
    }
}
