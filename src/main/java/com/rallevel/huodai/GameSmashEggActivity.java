package com.rallevel.huodai;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.ExpressAdManager;
import ads.loader.RewardLoader;

import app.callbacks.EggAdBackDrawListener;
import app.callbacks.EggGameWinCancelListener;
import app.callbacks.EggGameWinConfirmListener;
import app.callbacks.EggGameWinDrawListener;
import app.callbacks.NonScrollGridLayoutManager;
import app.callbacks.SmashEggCountdownTask;
import app.common.LoadingDialogManager;
import app.game.task.GameListPresenter;
import app.main.game.mvp.view.GameView;

import butterknife.ButterKnife;

import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;
import com.rallevel.huodai.mvp.model.postbean.GameSmashBean;
import com.rallevel.huodai.ui.adapter.GameSmashAdapter;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.GameWinDialog;
import com.rallevel.huodai.widget.TimeRewardDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

/**
 * The golden eggs: an egg tapped (or one picked by btn_smash_egg) is smashed by the hammer, whose
 * animation posts a GameSmashBean; the smash uses a play (start record), its beans are recorded and
 * offered in the win dialog, where a reward video doubles them (double record, then the 3-second
 * reward dialog).
 */
public class GameSmashEggActivity extends BaseMvpActivity<GameView, GameListPresenter> implements GameView {

    /**
     * Set by AdvertSplashActivity once the gate's splash ad was shown; then the game opens directly.
     */
    public static boolean advertWatched;

    /**
     * Advert ids (keys of App.channelParams) of the dialogs' express ad, the doubling reward video
     * and the back dialog's express ad. REWARD_TYPE is the reward video's AdverdialogBean type.
     */
    public static final String WIN_AD_ID = "28";
    public static final String REWARD_AD_ID = "29";
    public static final String BACK_AD_ID = "30";
    public static final int REWARD_TYPE = 25;
    public static final int EGG_COUNT = 6;

    public RecyclerView mRecyclerView;
    public View toolbarParent;
    public ImageView menuIconImage;
    public ImageView imgBack;
    public RelativeLayout bottomParent;
    public RelativeLayout gameEggParent;
    public TextView txRemainCount;

    public GameSmashAdapter adapter;
    /**
     * Smashes left today, from the server and counted down by each smash.
     */
    public int actCount;
    /**
     * Beans of the current round; 0 between rounds.
     */
    public int reward;
    public GameWinDialog winDialog;
    public GameAdverBackDialog adverBackDialog;
    public TimeRewardDialog timeRewardDialog;
    public ViewGroup adContainer;
    public ExpressAdManager expressAdManager;
    public RewardLoader rewardLoader;
    /**
     * The reward dialog's countdown: 3 to 0, then -1 ends it (SmashEggCountdownTask).
     */
    public int countdown = 3;
    public Timer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        List<String> eggs = new ArrayList<>();
        for (int i = 0; i < EGG_COUNT; i++) {
            eggs.add(String.valueOf(i));
        }
        adapter = new GameSmashAdapter(this, eggs);
        mRecyclerView.setLayoutManager(new NonScrollGridLayoutManager(this, this, 3));
        mRecyclerView.setAdapter(adapter);
        imgBack.setOnClickListener(view -> onBackPressed());
        presenter.loadActCount();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (expressAdManager != null) {
            expressAdManager.release();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_smash_egg;
    }

    @Override
    public boolean shouldSetContentView() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public GameListPresenter createPresenter() {
        return new GameListPresenter();
    }

    /**
     * Back after two minutes or more in the background: the wake record.
     */
    @Override
    public void onForegroundChanged(boolean isForeground) {
        presenter.loadAppRestart();
    }

    /**
     * btn_smash_egg: smashes an egg picked at random, as if it was tapped.
     */
    public void onClick() {
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(new Random().nextInt(adapter.getItemCount()));
        if (holder != null) {
            ((GameSmashAdapter.SmashViewHolder) holder).firstImage.performClick();
        }
    }

    /**
     * The hammer came down: one result per round. The smash uses a play, its beans (10 to 100)
     * are recorded, then offered: collect or double by a video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmashEvent(GameSmashBean bean) {
        if (winDialog != null) {
            return;
        }
        if (actCount <= 0) {
            showToast("今天的次数已用完，明天再来吧");
            adapter.notifyDataSetChanged();
            return;
        }
        presenter.recordStart();
        onActCountLoaded(actCount - 1);
        reward = 10 + new Random().nextInt(91);
        presenter.submitReward(String.valueOf(reward));
        winDialog = GameWinDialog.Builder(this)
                .setTitle("恭喜获得")
                .setMessage(reward + "金豆")
                .setLeftButtonText("直接领取")
                .setRightButtonText("看视频翻倍")
                .setOnConfirmClickListener(new EggGameWinConfirmListener(this))
                .setOnCancelClickListener(new EggGameWinCancelListener(this))
                .build()
                .shown();
        adContainer = winDialog.getAdvertLayout();
        showExpressAd(adContainer, WIN_AD_ID, new EggGameWinDrawListener(this, winDialog));
    }

    /**
     * The round is over: the plays left are read again.
     */
    public void resetGame() {
        reward = 0;
        presenter.loadActCount();
    }

    /**
     * One express ad at a time, into the slot of the dialog showing now.
     */
    public void showExpressAd(ViewGroup container, String advertId, ExpressAdManager.DrawCallback callback) {
        if (expressAdManager != null) {
            expressAdManager.release();
        }
        // the dialog panel is 280dp wide; ExpressAdManager takes pixels
        int width = (int) (280 * getResources().getDisplayMetrics().density);
        expressAdManager = new ExpressAdManager(container, this, getAdNative(), advertId, width, 0, false, presenter);
        expressAdManager.showIntoWithCallback(container, callback);
    }

    /**
     * Win confirm: loads the doubling video and plays it once cached; its close posts the
     * AdverdialogBean of REWARD_TYPE. Without a video the round ends as if collected.
     */
    public static void onWinConfirmed(GameSmashEggActivity activity) {
        LoadingDialogManager.getInstance(activity, "正在加载中", 7).showDialog();
        activity.rewardLoader = new RewardLoader(activity.gameEggParent, activity, REWARD_TYPE, true, activity.getAdNative(), REWARD_AD_ID,
                (int) App.getScreenWidth(), (int) App.getScreenHeight(), activity.presenter, true, loaded -> {
            LoadingDialogManager.getInstance(activity, "正在加载中", 7).dismissDialog();
            if (!loaded) {
                activity.onVideoMissed();
            }
        });
        // without an ad key for the slot nothing is loaded and the callback never comes
        if (activity.rewardLoader.adController == null) {
            LoadingDialogManager.getInstance(activity, "正在加载中", 7).dismissDialog();
            activity.onVideoMissed();
        }
    }

    public void onVideoMissed() {
        showToast("网络不太好，请稍后观看");
        adapter.notifyDataSetChanged();
        winDialog = null;
        resetGame();
    }

    /**
     * The doubling video closed: a watched one records the beans again and shows the reward
     * dialog; either way the round ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdverEvent(AdverdialogBean bean) {
        if (bean.getType() != REWARD_TYPE) {
            return;
        }
        if (bean.isSuccess()) {
            presenter.submitDoubleReward(String.valueOf(reward));
            showTimeReward();
        }
        adapter.notifyDataSetChanged();
        winDialog = null;
        resetGame();
    }

    /**
     * The reward dialog can be closed only after its 3-second countdown.
     */
    public void showTimeReward() {
        timeRewardDialog = new TimeRewardDialog(this).shown();
        timer = new Timer();
        timer.schedule(new SmashEggCountdownTask(this, timeRewardDialog), 0, 1000);
        showExpressAd(timeRewardDialog.getAdvertLayout(), WIN_AD_ID, timeRewardDialog::resetDraw);
    }

    /**
     * Back offers the exit dialog: confirm stays, cancel leaves.
     */
    @Override
    public void onBackPressed() {
        adverBackDialog = GameAdverBackDialog.Builder(this)
                .setTitle("确定要离开吗？")
                .setMessage("疯狂砸砸砸，砸出100000")
                .setLeftButtonText("离开")
                .setRightButtonText("继续砸")
                .setOnCancelClickListener(view -> finish())
                .build()
                .shown();
        showExpressAd(adverBackDialog.getAdvertLayout(), BACK_AD_ID, new EggAdBackDrawListener(this, adverBackDialog));
    }

    @Override
    public void onActCountLoaded(int actCount) {
        this.actCount = actCount;
        txRemainCount.setText("剩余次数：" + actCount);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogManager.getInstance(this, "正在加载中", 7).dismissDialog();
    }

    public static void setWinDialog(GameSmashEggActivity activity, GameWinDialog dialog) {
        activity.winDialog = dialog;
    }

    public static void setAdContainer(GameSmashEggActivity activity, ViewGroup container) {
        activity.adContainer = container;
    }

    public static int getCountdown(GameSmashEggActivity activity) {
        return activity.countdown;
    }

    public static void setCountdown(GameSmashEggActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static Timer getTimer(GameSmashEggActivity activity) {
        return activity.timer;
    }

    public static void setTimer(GameSmashEggActivity activity, Timer timer) {
        activity.timer = timer;
    }
}
