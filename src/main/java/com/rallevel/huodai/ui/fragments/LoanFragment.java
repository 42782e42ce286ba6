package com.rallevel.huodai.ui.fragments;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.ExpressAdManager;
import ads.loader.RewardLoader;

import app.common.LoadingDialogManager;
import app.game.task.LoanPresenter;
import app.game.view.LoanView;
import app.model.TreasureInfo;
import app.ui.click.ListItem;
import app.ui.listeners.LoanAdverConfirmListener;
import app.ui.listeners.LoanAdverDrawListener;
import app.ui.listeners.LoanCancelListener;
import app.ui.listeners.LoanConfirmListener;
import app.ui.listeners.LoanExchangeConfirmListener;
import app.ui.listeners.LoanRewardCallback;
import app.ui.listeners.LoanWinDrawListener;

import com.rallevel.baselib.base.BaseActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.R;
import com.rallevel.huodai.mvp.base.BaseTitleFragment;
import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.huodai.mvp.model.DDHomeFRMenuHolder;
import com.rallevel.huodai.mvp.model.HomeFRAdvertHolder;
import com.rallevel.huodai.mvp.model.HomeFRBannerHolder;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;
import com.rallevel.huodai.mvp.model.postbean.CurrentActivityTimerBean;
import com.rallevel.huodai.mvp.model.postbean.DuihuanDouBean;
import com.rallevel.huodai.mvp.model.postbean.PlayEveryDayMVBean;
import com.rallevel.huodai.mvp.model.postbean.YinDaoBean;
import com.rallevel.huodai.mvp.model.postbean.ZhuanMoneyBean;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;
import com.rallevel.huodai.widget.DuiHuanDialog;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.GameWinDialog;
import com.rallevel.model.bean.WeServiceUserBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Random;

/**
 * The Earn tab (tab 2 of MainActivity): the balance banner with the cash event, the daily tasks,
 * the games and the icon menu. The daily welfare video is recorded once it was played; the cash
 * event's reward may be doubled by another video.
 */
public class LoanFragment extends BaseTitleFragment<LoanView, LoanPresenter> implements LoanView {

    /**
     * Advert ids (keys of App.channelParams) of the daily video, of the cash event's double video
     * and of the dialogs' express ad; the AdverdialogBean types of the two videos.
     */
    public static final String VIDEO_AD_ID = "10";
    public static final String DOUBLE_AD_ID = "11";
    public static final String DIALOG_AD_ID = "12";
    public static final int VIDEO_TYPE = 300;
    public static final int DOUBLE_TYPE = 301;

    /**
     * Row indexes of the banner and of the daily tasks in mPresenter.items.
     */
    public static final int BANNER_ROW = 0;
    public static final int TASK_ROW = 1;

    public FrameLayout loanParent;
    public RecyclerView recyclerView;
    public LoanFragRevAdapter adapter;
    public RewardLoader rewardLoader;
    /**
     * The express ads of the win dialog and of the guide dialog.
     */
    public ExpressAdManager winAdManager, guideAdManager;
    public GameWinDialog winDialog;
    public GameAdverBackDialog adverBackDialog;
    /**
     * Beans of the cash event's reward shown in the win dialog.
     */
    public int winNum;

    public static void setWinDialog(LoanFragment fragment, GameWinDialog dialog) {
        fragment.winDialog = dialog;
    }

    public static int getWinNum(LoanFragment fragment) {
        return fragment.winNum;
    }

    /**
     * The win dialog's "double" button: the double video plays; its AdverdialogBean submits the
     * doubled reward.
     */
    public static void handleWinConfirm(LoanFragment fragment) {
        LoadingDialogManager.getInstance(fragment.getActivity(), "正在加载中", 7).showDialog();
        fragment.rewardLoader = fragment.loadVideo(DOUBLE_TYPE, DOUBLE_AD_ID, loaded -> {
            LoadingDialogManager.getInstance(fragment.getActivity(), "正在加载中", 7).dismissDialog();
            if (!loaded) {
                fragment.showMessage("网络不太好，请稍后观看");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loan;
    }

    @Override
    public LoanPresenter createPresenter() {
        return new LoanPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        setTitle(getString(R.string.loan_title));
        loanParent = rootView.findViewById(R.id.loan_parent);
        recyclerView = rootView.findViewById(R.id.recv_loan);
        List<ListItem> items = mPresenter.items;
        if (items.isEmpty()) {
            items.add(new HomeFRBannerHolder());
            items.add(new HomeFRAdvertHolder(getContext()));
            items.add(new DDHomeFRBodyHolder());
            items.add(new DDHomeFRMenuHolder());
        }
        adapter = new LoanFragRevAdapter(getActivity(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Each time the tab is first shown: the rows, the balances, the listen and tell counts and the
     * cash event's time.
     */
    @Override
    public void loadData() {
        mPresenter.loadList();
        mPresenter.loadUserInfo();
        mPresenter.loadListenerAndSpeak();
        mPresenter.loadRewardTime();
    }

    @Override
    public void onDestroyView() {
        if (winAdManager != null) {
            winAdManager.release();
        }
        if (guideAdManager != null) {
            guideAdManager.release();
        }
        super.onDestroyView();
    }

    /**
     * A reward video of the given AdverdialogBean type, shown as soon as it is cached; null-safe
     * when the slot has no ad key (the callback then never comes).
     */
    public RewardLoader loadVideo(int type, String adId, RewardLoader.RewardResultCallback callback) {
        RewardLoader loader = new RewardLoader(loanParent, getActivity(), type, true, ((BaseActivity) getActivity()).getAdNative(), adId,
                (int) App.getScreenWidth(), (int) App.getScreenHeight(), mPresenter, true, callback);
        if (loader.adController == null) {
            LoadingDialogManager.getInstance(getActivity(), "正在加载中", 7).dismissDialog();
            showMessage("网络不太好，请稍后观看");
        }
        return loader;
    }

    /**
     * An express ad in the dialog's ad slot; the previous one of the same dialog is released.
     */
    public ExpressAdManager showDialogAd(ExpressAdManager previous, FrameLayout advertLayout, ExpressAdManager.DrawCallback callback) {
        if (previous != null) {
            previous.release();
        }
        // the dialog panel is 280dp wide; ExpressAdManager takes pixels
        int width = (int) (280 * getResources().getDisplayMetrics().density);
        ExpressAdManager manager = new ExpressAdManager(advertLayout, getActivity(), ((BaseActivity) getActivity()).getAdNative(), DIALOG_AD_ID, width, 0, false, mPresenter);
        manager.showIntoWithCallback(advertLayout, callback);
        return manager;
    }

    /**
     * The daily welfare video: LoanRewardCallback records it once played.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEveryDayMV(PlayEveryDayMVBean bean) {
        LoadingDialogManager.getInstance(getActivity(), "正在加载中", 7).showDialog();
        rewardLoader = loadVideo(VIDEO_TYPE, VIDEO_AD_ID, new LoanRewardCallback(this));
    }

    /**
     * A watched double video doubles the cash event's reward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdverEvent(AdverdialogBean bean) {
        if (bean.getType() == DOUBLE_TYPE && bean.isSuccess()) {
            mPresenter.submitDoubleReward(String.valueOf(winNum * 2));
        }
    }

    /**
     * The banner's exchange button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExchange(DuihuanDouBean bean) {
        DuiHuanDialog.Builder(getActivity())
                .setMessage("我的金豆: " + TreasureInfo.treasureA + "\n每10000金豆可兑换1元")
                .setOnConfirmClickListener(new LoanExchangeConfirmListener(this))
                .build()
                .shown();
    }

    /**
     * The guide to the cash event, with an express ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuide(YinDaoBean bean) {
        String message = bean.getContent();
        if (bean.getContentTwo() != null && !bean.getContentTwo().isEmpty()) {
            message += "\n" + bean.getContentTwo();
        }
        adverBackDialog = GameAdverBackDialog.Builder(getActivity())
                .setTitle(bean.getTitle())
                .setMessage(message)
                .setLeftButtonText("关闭")
                .setRightButtonText("知道了")
                .setOnConfirmClickListener(new LoanAdverConfirmListener(this))
                .build()
                .shown();
        guideAdManager = showDialogAd(guideAdManager, adverBackDialog.getAdvertLayout(), new LoanAdverDrawListener(this, adverBackDialog));
    }

    /**
     * The joined cash event's reward: taken as it is (cancel) or doubled by a video (confirm).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZhuanMoney(ZhuanMoneyBean bean) {
        winNum = 10 + new Random().nextInt(91);
        winDialog = GameWinDialog.Builder(getActivity())
                .setTitle("限时活动奖励")
                .setMessage("恭喜获得" + winNum + "金豆")
                .setLeftButtonText("直接领取")
                .setRightButtonText("看视频翻倍")
                .setOnConfirmClickListener(new LoanConfirmListener(this))
                .setOnCancelClickListener(new LoanCancelListener(this))
                .build()
                .shown();
        winAdManager = showDialogAd(winAdManager, winDialog.getAdvertLayout(), new LoanWinDrawListener(this, winDialog));
    }

    /**
     * The cash event runs (isAct) with time seconds left; the user may take its reward once.
     */
    @Override
    public void showRewardTime(int time, boolean isAct) {
        CurrentActivityTimerBean timer = new CurrentActivityTimerBean();
        timer.setStartActivity(isAct);
        timer.setTime(time);
        timer.setJoin(isAct);
        adapter.setActivityTimer(timer);
        // the running values start from this answer, so a rebind for the balances before the bind keeps them
        LoanFragRevAdapter.setTime(adapter, time);
        LoanFragRevAdapter.setJoined(adapter, isAct);
        adapter.notifyItemChanged(BANNER_ROW);
    }

    @Override
    public void showDDHomeList(List<ListItem> items) {
        adapter.setModelList(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The listen and tell counts are in GameState.
     */
    @Override
    public void updateCircleSummary() {
        adapter.notifyItemChanged(TASK_ROW);
    }

    /**
     * The balances are in TreasureInfo.
     */
    @Override
    public void showUserInfo(WeServiceUserBean.UserBean user) {
        // the rebind restarts the countdown from the timer bean: it keeps the running values
        CurrentActivityTimerBean timer = LoanFragRevAdapter.getActivityTimer(adapter);
        if (timer != null) {
            timer.setTime(LoanFragRevAdapter.getTime(adapter));
            timer.setJoin(LoanFragRevAdapter.isJoined(adapter));
        }
        adapter.notifyItemChanged(BANNER_ROW);
    }

    /**
     * The daily video's count (TreasureInfo.count, from the sign-in's notice) goes up.
     */
    @Override
    public void onVideoCommitted() {
        TreasureInfo.count++;
        adapter.notifyItemChanged(TASK_ROW);
    }
}
