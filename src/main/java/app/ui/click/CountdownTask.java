/*
 * One tick of the banner countdown, run on a java.util.Timer thread: it logs the remaining time,
 * hands either a text update or a finish step to the activity's main thread, then decrements the
 * time stored in the holder's adapter.
 */
package app.ui.click;

import app.common.ErrorReporter;

import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final LoanFragRevAdapter.BannerHolder holder;

    public CountdownTask(LoanFragRevAdapter.BannerHolder bannerHolder) {
        this.holder = bannerHolder;
    }

    @Override
    public void run() {
        //运行线程不是主线程，更新UI使用runOnUiThread
        ErrorReporter.report("活动进行中: time: " + LoanFragRevAdapter.getTime(holder.adapter));
        // With time 2: the first run posts a text update and stores 1, the second posts an update
        // and stores 0, the third cancels, posts the reset and stores -1.
        if (LoanFragRevAdapter.getActivity(holder.adapter).isFinishing() || LoanFragRevAdapter.getTime(holder.adapter) == 0) {
            //Activity已经finish或时间已到，任务取消
            cancel();
            // cancel() only prevents later runs of this task, so the current run still finishes,
            // including the decrement below.
            LoanFragRevAdapter.setTimer(holder.adapter, null);
            //回到主界面的UI线程
            LoanFragRevAdapter.getActivity(holder.adapter).runOnUiThread(new TimerFinishRunnable(this));
        } else {
            LoanFragRevAdapter.getActivity(holder.adapter).runOnUiThread(new CountdownTextUpdater(this));
        }
        LoanFragRevAdapter.setTime(holder.adapter, LoanFragRevAdapter.getTime(holder.adapter) - 1);
    }
}
