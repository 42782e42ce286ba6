/*
 * Feeds a RecyclerView home list made of mixed items: getItemViewType picks a view type from each
 * ListItem's class, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands
 * the item to that holder's bind. The task, game and menu holders each build a nested list with
 * its own adapter, while BannerHolder shows balances from TreasureInfo and runs a countdown when
 * activityTimer reports a started activity. Countdown state (joined, time, timer, activityTimer)
 * lives on the adapter rather than on a holder, so the static accessors and the listeners the
 * holders create reach it through the adapter. setActivityTimer only matters if it is called
 * before the banner binds.
 */
package com.rallevel.huodai.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ErrorReporter;
import app.model.TreasureInfo;
import app.remote.ApiConfig;
import app.ui.click.AdvertItemListener;
import app.ui.click.BannerClickListener;
import app.ui.click.ExchangeClickListener;
import app.ui.click.GuideClickListener;
import app.ui.click.CountdownTask;
import app.ui.click.BodyItemListener;
import app.ui.click.MenuClickListener;
import app.ui.click.ListItem;

import butterknife.BindView;

import com.rallevel.huodai.R;
import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.huodai.mvp.model.DDHomeFRMenuHolder;
import com.rallevel.huodai.mvp.model.HomeFRAdvertHolder;
import com.rallevel.huodai.mvp.model.HomeFRBannerHolder;
import com.rallevel.huodai.mvp.model.HomeFRBigBackHoder;
import com.rallevel.huodai.mvp.model.HomeFRBodyHolderFH;
import com.rallevel.huodai.mvp.model.postbean.CurrentActivityTimerBean;
import com.rallevel.huodai.mvp.model.postbean.WebViewBean;
import com.rallevel.huodai.ui.adapter.base.BaseMulViewHolder;
import com.rallevel.model.bean.EveryDayTaskBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class LoanFragRevAdapter extends RecyclerView.Adapter<BaseMulViewHolder> {
    /**
     * Indexed directly by adapter position in getItemViewType and onBindViewHolder, with its size
     * as the item count.
     */
    public List<ListItem> modelList;
    public Activity activity;
    /**
     * Holds the most recently created banner holder; each view type 0 creation overwrites it.
     */
    public BannerHolder bannerHolder;

    /**
     * Volatile, so a write from one thread, such as bind on the main thread, is seen by other
     * threads such as the Timer's own thread.
     */
    public volatile boolean joined;

    /**
     * Read only when the banner binds; resetActivityState sets it back to null.
     */
    public CurrentActivityTimerBean activityTimer;
    /**
     * Bind cancels the previous Timer before starting a new one, so at most one countdown it
     * created is live.
     */
    public Timer timer;
    // Remaining time of the running activity, taken from activityTimer
    public int time;

    public WebViewBean webBean;

    public LoanFragRevAdapter(Activity activity, List<ListItem> modelList) {
        this.modelList = modelList;
        this.activity = activity;
        webBean = new WebViewBean();
    }

    /**
     * Only swaps the reference; the RecyclerView keeps its old item count until it is notified of
     * the change.
     */
    public void setModelList(List<ListItem> modelList) {
        this.modelList = modelList;
    }

    /**
     * Takes effect the next time the banner row binds, which is when bind reads this field.
     */
    public void setActivityTimer(CurrentActivityTimerBean activityTimer) {
        this.activityTimer = activityTimer;
    }

    /**
     * These static accessors read and write one adapter's shared countdown state for code that
     * holds an adapter instance.
     */
    public static Activity getActivity(LoanFragRevAdapter adapter) {
        return adapter.activity;
    }

    public static boolean isJoined(LoanFragRevAdapter adapter) {
        return adapter.joined;
    }

    public static void setJoined(LoanFragRevAdapter adapter, boolean joined) {
        adapter.joined = joined;
    }

    public static CurrentActivityTimerBean getActivityTimer(LoanFragRevAdapter adapter) {
        return adapter.activityTimer;
    }

    public static int getTime(LoanFragRevAdapter adapter) {
        return adapter.time;
    }

    public static void setTime(LoanFragRevAdapter adapter, int time) {
        adapter.time = time;
    }

    public static void setTimer(LoanFragRevAdapter adapter, Timer timer) {
        adapter.timer = timer;
    }

    /**
     * Inflates the row for a type from getItemViewType; types 0, 1, 2, 4 and 5 take parent's
     * layout params with attachToRoot false, so the RecyclerView adds the view itself.
     */
    @Override
    @NonNull
    public BaseMulViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                // The assignment both returns the holder and remembers it in bannerHolder.
                return bannerHolder = new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_banner, parent, false));
            case 1:
                return new MenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_menu, parent, false));
            case 2:
                return new BodyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_body, parent, false));
            case 4:
                return new AdvertHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_advert, parent, false));
            case 5:
                return new BigBackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_bigback, parent, false));
            case 3:
                // Passing null as the parent means this row gets no layout params from the
                // RecyclerView, unlike the other types.
                return new FhBodyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_body, null));
            default:
                break;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseMulViewHolder holder, int position) {
        // Reports every bind with its position and the list size, before delegating.
        ErrorReporter.report("HomeFragRevAdapyer onBindViewHolder次数: " + position + "  modelList.size: " + modelList.size());
        // Delegates to the holder that onCreateViewHolder made for this position's type.
        holder.bind(modelList.get(position), position);
    }

    /**
     * Holder for view type 3; its bind only reports that it ran and sets no views.
     */
    class FhBodyHolder extends BaseMulViewHolder<HomeFRBodyHolderFH> {
        public FhBodyHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void bind(final HomeFRBodyHolderFH tag, int position) {
            ErrorReporter.report("BodyHolder new");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 3 is used for any item type not matched below
        int i = 3;
        // Checks run in order and the first match wins: banner 0, menu 1, body 2, advert 4,
        // big-back 5. For example an advert item fails the first three checks and the negated
        // advert test, and lands in the else branch as 4.
        if (modelList.get(position) instanceof HomeFRBannerHolder) {
            ErrorReporter.report("检测到HomeFRBannerHolder");
            i = 0;
        } else if (modelList.get(position) instanceof DDHomeFRMenuHolder) {
            i = 1;
        } else if (modelList.get(position) instanceof DDHomeFRBodyHolder) {
            i = 2;
        } else if (!(modelList.get(position) instanceof HomeFRAdvertHolder)) {
            // Reached for anything that is not an advert; only a big-back item changes i to 5, all
            // else keeps 3.
            if (modelList.get(position) instanceof HomeFRBigBackHoder) {
                i = 5;
            }
        } else {
            i = 4;
        }
        return i;

    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Holder for view type 5; binds nothing.
     */
    class BigBackHolder extends BaseMulViewHolder<HomeFRBigBackHoder> {


        public BigBackHolder(View view) {
            super(view);
        }

        @Override
        public void bind(HomeFRBigBackHoder tag, int current) {

        }
    }


    /**
     * Task row (view type 4): a fixed three-entry list shown through its own LoanBodyRevAdapter.
     */
    public class AdvertHolder extends BaseMulViewHolder<HomeFRAdvertHolder> {

        /**
         * Built once in the constructor and reused by every adapter that bind creates.
         */
        public List<EveryDayTaskBean> moneyPiles = new ArrayList<>();

        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        @BindView(R.id.tx_title)
        public TextView txTitle;

        /**
         * icons, states, buttonTexts and days are parallel arrays read by the same index, so each
         * needs at least the three entries the constructor loop reads.
         */
        public int[] icons = { R.mipmap.task_icon_video, R.mipmap.task_icon_tell, R.mipmap.task_icon_listen};

        public String[] states = { "海量视频，每个送100黄金豆", "每讲一个故事送50黄金豆", "每听一个故事送50黄金豆"};
        public String[] buttonTexts = { "立即观看", "立即去讲", "立即去听"};
        public String[] days = { "每日福利视频(_/10)", "讲故事(_/5)", "听故事(_/3)"};

        public LoanBodyRevAdapter taskAdapter;

        /**
         * Builds row i from index i of each array: row 0 takes task_icon_video with the first
         * entry of states, buttonTexts and days.
         */
        public AdvertHolder(View v) {
            super(v);
            for (int i = 0; i < 3; i++) {
                EveryDayTaskBean bean = new EveryDayTaskBean();
                bean.setIcon(icons[i]);
                bean.setDay(days[i]);
                bean.setState(states[i]);
                bean.setButtonInfo(buttonTexts[i]);
                moneyPiles.add(bean);
            }

            txTitle.setText(activity.getResources().getString(R.string.loan_task_title));
            // A vertical LinearLayoutManager stacks the three task rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            txTitle.setText(activity.getResources().getString(R.string.loan_task_title));
        }

        /**
         * Each bind makes a fresh adapter over the same moneyPiles list, so rebinding never
         * duplicates rows; this row passes false to setAlternateAction, where BodyHolder passes
         * true.
         */
        @Override
        public void bind(HomeFRAdvertHolder tag, int position) {
            taskAdapter = new LoanBodyRevAdapter(activity, moneyPiles);
            recyclerView.setAdapter(taskAdapter);
            taskAdapter.setAlternateAction(false);
            taskAdapter.setListener(new AdvertItemListener(this));
        }


    }

    /**
     * Game row (view type 2) with four fixed entries, built like AdvertHolder but with one shared
     * "+1000" button text instead of a buttonTexts array.
     */
    public class BodyHolder extends BaseMulViewHolder<DDHomeFRBodyHolder> {
        @BindView(R.id.tx_title)
        public TextView txTitle;
        @BindView(R.id.recycler_view)
        public RecyclerView mRecyclerview;

        /**
         * Exposes the outer adapter to code that is given this holder.
         */
        public final LoanFragRevAdapter adapter = LoanFragRevAdapter.this;
        public LoanBodyRevAdapter bodyAdapter;
        public List<EveryDayTaskBean> moneyPiles = new ArrayList<>();
        public int[] icons = { R.mipmap.game_icon_idiom, R.mipmap.game_icon_wheel, R.mipmap.game_icon_tree, R.mipmap.game_icon_egg};
        public String[] states = { "挑战成语高手，赚百万豪礼", "大转盘每日赢华为P30", "摇一摇，每天摇出百万金豆", "疯狂砸砸砸，砸出100000"};
        public String[] days = { "趣味猜成语", "幸运大转盘", "天天摇钱树", "疯狂砸金蛋"};

        public BodyHolder(View v) {
            super(v);

            // Four rows, one per index of days, states and icons, so each array needs at least
            // four entries.
            for (int i = 0; i < 4; i++) {
                EveryDayTaskBean bean = new EveryDayTaskBean();
                bean.setDay(days[i]);
                bean.setState(states[i]);
                bean.setIcon(icons[i]);
                bean.setButtonInfo("+1000");
                moneyPiles.add(bean);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerview.setLayoutManager(layoutManager);
            txTitle.setText(activity.getResources().getString(R.string.loan_game_title));
        }

        /**
         * A new adapter over the same four rows on each bind; alternate action and listener are
         * set before it is attached, where AdvertHolder attaches first.
         */
        @Override
        public void bind(DDHomeFRBodyHolder tag, int position) {
            bodyAdapter = new LoanBodyRevAdapter(activity, moneyPiles);
            bodyAdapter.setAlternateAction(true);
            bodyAdapter.setListener(new BodyItemListener(this));
            mRecyclerview.setAdapter(bodyAdapter);
        }
    }

    /**
     * Header row (view type 0) showing balances and, while an activity runs, a countdown.
     */
    public class BannerHolder extends BaseMulViewHolder<HomeFRBannerHolder> {
        @BindView(R.id.my_encourage)
        public TextView myEncourage;
        @BindView(R.id.txSignin)
        public TextView txSignin;
        @BindView(R.id.txMydou)
        public TextView txMydou;
        @BindView(R.id.myToDayDou)
        public TextView myToDayDou;
        @BindView(R.id.txTimegetmoney)
        public TextView txTimegetmoney;
        @BindView(R.id.btnExchanger)
        public Button btnExchanger;
        @BindView(R.id.has_act_parent)
        public LinearLayout hasActParent;
        @BindView(R.id.no_act_parent)
        public LinearLayout noActParent;
        @BindView(R.id.txHasTimer)
        public TextView txHasTimer;
        @BindView(R.id.gife)
        public ImageView gife;

        public final LoanFragRevAdapter adapter = LoanFragRevAdapter.this;

        /**
         * Listeners are set once here, not in bind, so rebinding does not stack new ones; each
         * gets the holder and the adapter.
         */
        public BannerHolder(View view) {
            super(view);
            gife.setOnClickListener(new BannerClickListener(this, LoanFragRevAdapter.this));
            btnExchanger.setOnClickListener(new ExchangeClickListener(this, LoanFragRevAdapter.this));
            txTimegetmoney.setOnClickListener(new GuideClickListener(this, LoanFragRevAdapter.this));
        }


        @Override
        public void bind(final HomeFRBannerHolder tag, int position) {
            // Balances come from static TreasureInfo fields at bind time, so changes there show
            // only after the row rebinds.
            txMydou.setText(String.valueOf(TreasureInfo.treasureA));
            myToDayDou.setText(String.valueOf(TreasureInfo.todayTreasureA));
            myEncourage.setText(activity.getResources().getString(R.string.my_encourage_prefix) + TreasureInfo.treasureB + "元");
            // With no activityTimer, or one whose activity has not started, the row falls back to
            // resetActivityState.
            if (activityTimer != null) {
                // joined is copied even when the activity has not started, but the reset in that
                // case clears it back to false.
                joined = activityTimer.isJoin();
                if (activityTimer.isStartActivity()) {
                    // Example: getTime() returning 120 puts 120 in time before the first tick.
                    time = activityTimer.getTime();
                    hasActParent.setVisibility(View.VISIBLE);
                    noActParent.setVisibility(View.GONE);

                    // Cancelling first keeps a rebind from leaving an older countdown running
                    // beside the new one.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Ticks once per second to update the countdown
                    timer = new Timer();
                    // Delay 0 runs the first tick at once; java.util.Timer runs the task on its
                    // own background thread, not the UI thread.
                    timer.schedule(new CountdownTask(this), 0, 1000);
                } else {
                    resetActivityState();
                }
            } else {
                resetActivityState();
            }
        }

        /**
         * Cancel does nothing on an already cancelled Timer, so this can run on every bind; the
         * cancelled Timer is kept but never scheduled again, since bind always makes a new one.
         * Clearing activityTimer keeps later binds in the no-activity state until setActivityTimer
         * is called again.
         */
        public void resetActivityState() {
            if (timer != null) {
                timer.cancel();
            }
            joined = false;
            time = 0;
            hasActParent.setVisibility(View.GONE);
            noActParent.setVisibility(View.VISIBLE);
            activityTimer = null;
        }
    }

    /**
     * Menu row (view type 1): a three-column grid whose adapter is created once and fed through
     * the items list.
     */
    public class MenuHolder extends BaseMulViewHolder<DDHomeFRMenuHolder> {
        @BindView(R.id.recyclerview_loan_menu)
        public RecyclerView mRecyclerview;
        @BindView(R.id.tx_title)
        public TextView txTitle;
        public List<String> items;

        public final LoanFragRevAdapter adapter = LoanFragRevAdapter.this;
        public LoadMenuRevAdapter menuAdapter;

        public MenuHolder(View view) {
            super(view);
            txTitle.setText(activity.getResources().getString(R.string.loan_menu_title));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            mRecyclerview.setLayoutManager(gridLayoutManager);
            // menuAdapter keeps this same list, so bind fills it in place and notifies instead of
            // making a new adapter.
            items = new ArrayList<>();
            menuAdapter = new LoadMenuRevAdapter(items, activity);
            mRecyclerview.setAdapter(menuAdapter);

        }

        @Override
        public void bind(DDHomeFRMenuHolder tag, int position) {
            // Clearing first keeps the count at three; without it a second bind would show six
            // cells.
            items.clear();
            // Three copies of ApiConfig.imageUrl fill exactly one row of the three-column grid.
            for (int i = 0; i < 3; i++) {
                items.add(ApiConfig.imageUrl);
            }
            menuAdapter.notifyDataSetChanged();
            // Each bind hands menuAdapter a new MenuClickListener for this holder.
            menuAdapter.setListener(new MenuClickListener(this));
        }
    }

}
