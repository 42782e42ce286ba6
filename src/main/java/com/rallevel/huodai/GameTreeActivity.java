package com.rallevel.huodai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.loader.ExpressAdManager;
import ads.loader.RewardLoader;

import app.callbacks.TreeAdverConfirmListener;
import app.callbacks.TreeAdverDrawListener;
import app.callbacks.TreeRewardCountdownTask;
import app.callbacks.TreeWinCancelListener;
import app.callbacks.TreeWinConfirmListener;
import app.callbacks.TreeWinDrawListener;
import app.common.LoadingDialogManager;
import app.game.task.ContentPresenter;
import app.game.view.ContentView;

import butterknife.ButterKnife;

import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.GameWinDialog;
import com.rallevel.huodai.widget.TimeRewardDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Random;
import java.util.Timer;

/**
 * The money tree: tv_refresh shakes the tree once per play (start record), the beans it drops are
 * recorded and offered in the win dialog, where a reward video doubles them (double record, then
 * the 3-second reward dialog). Back is held while the tree shakes or a dialog is up.
 */
public class GameTreeActivity extends BaseMvpActivity<ContentView, ContentPresenter> implements ContentView {

    /**
     * Set by AdvertSplashActivity once the gate's splash ad was shown; then the game opens directly.
     */
    public static boolean advertWatched;

    /**
     * Advert ids (keys of App.channelParams) of the dialogs' express ad, the doubling reward video
     * and the back dialog's express ad. REWARD_TYPE is the reward video's AdverdialogBean type.
     */
    public static final String WIN_AD_ID = "34";
    public static final String REWARD_AD_ID = "35";
    public static final String BACK_AD_ID = "36";
    public static final int REWARD_TYPE = 23;

    public LinearLayout bottomParent;
    public RelativeLayout gameTreeParent;
    public TextView txTreeCount;

    /**
     * Plays left today, from the server and counted down by each shake.
     */
    public int actCount;
    /**
     * Beans of the current round; 0 between rounds.
     */
    public int reward;
    public boolean shaking;
    public boolean backAllowed = true;
    public GameWinDialog currentDialog;
    public GameAdverBackDialog adverBackDialog;
    public TimeRewardDialog timeRewardDialog;
    public ViewGroup adContainer;
    public ExpressAdManager expressAdManager;
    public RewardLoader rewardLoader;
    /**
     * The reward dialog's countdown: 3 to 0, then -1 ends it (TreeRewardCountdownTask).
     */
    public int remainingSeconds = 3;
    public Timer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txTreeCount = findViewById(R.id.tx_tree_count);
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
        return R.layout.activity_game_tree;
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
    public ContentPresenter createPresenter() {
        return new ContentPresenter();
    }

    /**
     * Back after two minutes or more in the background: the wake record.
     */
    @Override
    public void onForegroundChanged(boolean isForeground) {
        presenter.loadAppRestart();
    }

    /**
     * tv_refresh: one shake uses one play.
     */
    public void onClick() {
        if (shaking || !backAllowed) {
            return;
        }
        if (actCount <= 0) {
            showToast("今天的次数已用完，明天再来吧");
            return;
        }
        shaking = true;
        backAllowed = false;
        presenter.recordStart();
        showActCount(actCount - 1);
        ObjectAnimator shake = ObjectAnimator.ofFloat(gameTreeParent, "rotation", 0, -6, 6, -6, 6, 0);
        shake.setDuration(1000);
        shake.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showWin();
            }
        });
        shake.start();
    }

    /**
     * The shake's beans (10 to 100) are recorded, then offered: collect or double by a video.
     */
    public void showWin() {
        shaking = false;
        reward = 10 + new Random().nextInt(91);
        presenter.submitReward(String.valueOf(reward));
        currentDialog = GameWinDialog.Builder(this)
                .setTitle("恭喜获得")
                .setMessage(reward + "金豆")
                .setLeftButtonText("直接领取")
                .setRightButtonText("看视频翻倍")
                .setOnConfirmClickListener(new TreeWinConfirmListener(this))
                .setOnCancelClickListener(new TreeWinCancelListener(this))
                .build()
                .shown();
        adContainer = currentDialog.getAdvertLayout();
        showExpressAd(adContainer, WIN_AD_ID, new TreeWinDrawListener(this, currentDialog));
    }

    /**
     * The round is over: the tree may shake again and the plays left are read again.
     */
    public void startNextRound() {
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
     * Loads the doubling video and plays it once cached; its close posts the AdverdialogBean of
     * REWARD_TYPE. Without a video the round ends as if collected.
     */
    public static void playRewardVideo(GameTreeActivity activity) {
        LoadingDialogManager.getInstance(activity, "正在加载中", 7).showDialog();
        activity.rewardLoader = new RewardLoader(activity.gameTreeParent, activity, REWARD_TYPE, true, activity.getAdNative(), REWARD_AD_ID,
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
        backAllowed = true;
        currentDialog = null;
        startNextRound();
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
        backAllowed = true;
        currentDialog = null;
        if (bean.isSuccess()) {
            presenter.submitDoubleReward(String.valueOf(reward));
            showTimeReward();
        }
        startNextRound();
    }

    /**
     * The reward dialog can be closed only after its 3-second countdown.
     */
    public void showTimeReward() {
        timeRewardDialog = new TimeRewardDialog(this).shown();
        timer = new Timer();
        timer.schedule(new TreeRewardCountdownTask(this, timeRewardDialog), 0, 1000);
        showExpressAd(timeRewardDialog.getAdvertLayout(), WIN_AD_ID, timeRewardDialog::resetDraw);
    }

    /**
     * Back offers the exit dialog unless a shake or a dialog holds it: confirm stays (and allows
     * back again), cancel leaves.
     */
    @Override
    public void onBackPressed() {
        if (!backAllowed) {
            return;
        }
        backAllowed = false;
        adverBackDialog = GameAdverBackDialog.Builder(this)
                .setTitle("确定要离开吗？")
                .setMessage("摇一摇，每天摇出百万金豆")
                .setLeftButtonText("离开")
                .setRightButtonText("继续摇")
                .setOnConfirmClickListener(new TreeAdverConfirmListener(this))
                .setOnCancelClickListener(view -> finish())
                .build()
                .shown();
        showExpressAd(adverBackDialog.getAdvertLayout(), BACK_AD_ID, new TreeAdverDrawListener(this, adverBackDialog));
    }

    @Override
    public void showActCount(int actCount) {
        this.actCount = actCount;
        txTreeCount.setText("今日剩余次数：" + actCount);
    }

    @Override
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogManager.getInstance(this, "正在加载中", 7).dismissDialog();
    }

    public static void setBackAllowed(GameTreeActivity activity, boolean backAllowed) {
        activity.backAllowed = backAllowed;
    }

    public static void setCurrentDialog(GameTreeActivity activity, GameWinDialog dialog) {
        activity.currentDialog = dialog;
    }

    public static void setAdContainer(GameTreeActivity activity, ViewGroup container) {
        activity.adContainer = container;
    }

    public static int getRemainingSeconds(GameTreeActivity activity) {
        return activity.remainingSeconds;
    }

    public static void setRemainingSeconds(GameTreeActivity activity, int seconds) {
        activity.remainingSeconds = seconds;
    }

    public static Timer getTimer(GameTreeActivity activity) {
        return activity.timer;
    }

    public static void setTimer(GameTreeActivity activity, Timer timer) {
        activity.timer = timer;
    }
}
