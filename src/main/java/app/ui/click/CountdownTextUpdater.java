/*
 * Posted to the UI thread by CountdownTask; writes the remaining-time label into txHasTimer,
 * reading the adapter's time when it runs, not when it was posted.
 */
package app.ui.click;

import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

public class CountdownTextUpdater implements Runnable {
    public final CountdownTask owner;

    public CountdownTextUpdater(CountdownTask countdownTask) {
        this.owner = countdownTask;
    }

    @Override
    public void run() {
        owner.holder.txHasTimer.setText("活动剩余时间: " + LoanFragRevAdapter.getTime(owner.holder.adapter));
    }
}
