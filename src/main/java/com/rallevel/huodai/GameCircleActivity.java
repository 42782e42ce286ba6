package com.rallevel.huodai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import ads.loader.ExpressAdManager;
import ads.loader.RewardLoader;

import app.callbacks.CircleAdBackCancelListener;
import app.callbacks.CircleAdBackConfirmListener;
import app.callbacks.CircleAdBackDrawListener;
import app.callbacks.CircleCountdownTask;
import app.callbacks.CircleWinCancelListener;
import app.callbacks.CircleWinConfirmListener;
import app.callbacks.CircleWinDrawListener;
import app.common.LoadingDialogManager;
import app.game.task.GamePresenter;
import app.ui.view.GameContractView;

import butterknife.ButterKnife;

import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;
import com.rallevel.huodai.widget.CirclePanView;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.GameProgressBar;
import com.rallevel.huodai.widget.GameWinDialog;
import com.rallevel.huodai.widget.TimeRewardDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Random;
import java.util.Timer;

/**
 * The lucky wheel. A spin (btn_clock, or by itself while the auto switch is on) uses one of
 * today's spins (the start record) and stops on a sector: no prize gives the failed record; a
 * prize opens the win dialog, which collects it (result record) or doubles it by a reward video
 * (double record, then the 3-second reward dialog). Once no spin is left, the next spin offers
 * what this visit won as a summary (sum record, or doubled by a video). The spins left come from
 * the server and show as text and progress. The first back shows an ad dialog, after which auto
 * spinning goes on; the next back leaves.
 */
public class GameCircleActivity extends BaseMvpActivity<GameContractView, GamePresenter>
        implements GameContractView, CirclePanView.OnRotateListener {

    /**
     * Advert ids (keys of App.channelParams) of the dialogs' express ad and of the reward video;
     * REWARD_TYPE is the reward video's AdverdialogBean type.
     */
    public static final String DIALOG_AD_ID = "21";
    public static final String REWARD_AD_ID = "22";
    public static final int REWARD_TYPE = 240;
    /**
     * Pause before an automatic spin.
     */
    public static final long AUTO_DELAY = 1000;

    /**
     * Set once the game's gate (AdvertSplashActivity) was passed: later entries open the game
     * directly.
     */
    public static boolean advertWatched;

    public CirclePanView circlePanView;
    public GameProgressBar gameProgressBar;
    public Switch autoCheck;
    public View toolbarParent;
    public ImageView menuIconImage;
    public ImageView imgBack;
    public RelativeLayout gameCircleParent;
    public RelativeLayout bottomParent;
    public TextView residueNum;
    public ImageView btnClock;

    /**
     * Beans of each sector (0: no prize).
     */
    public int[] prizes;
    public final Random random = new Random();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable autoSpin = () -> {
        if (autoCheck != null && autoCheck.isChecked()) {
            spin();
        }
    };
    /**
     * Spins left today and today's limit.
     */
    public int playCount;
    public int limitCount;
    /**
     * No spin is left today.
     */
    public boolean stopped;
    /**
     * Beans of the prize on offer (sent as rand_treA), and what a watched video records instead.
     */
    public int rewardBeans;
    public int doubleBeans;
    /**
     * Beans won since the wheel was opened, offered as the summary once no spin is left.
     */
    public int winSum;
    public boolean summary;
    /**
     * A dialog is up: no spin starts.
     */
    public boolean dialogShowing;
    public boolean videoPending;
    public GameWinDialog winDialog;
    public CircleWinCancelListener winCancelListener;
    public TimeRewardDialog timeRewardDialog;
    public GameAdverBackDialog adverBackDialog;
    public ViewGroup adContainer;
    public ExpressAdManager expressAdManager;
    public RewardLoader rewardLoader;
    /**
     * The reward dialog's countdown, 3 to 0, and its timer.
     */
    public int countdown = 3;
    public Timer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        prizes = getResources().getIntArray(R.array.circle_pan_prizes);
        circlePanView.setOnRotateListener(this);
        autoCheck.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                autoStart();
            }
        });
        imgBack.setOnClickListener(view -> onBackPressed());
        showCount();
        presenter.loadActCount();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autoSpin);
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
        return R.layout.activity_game_circle;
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
    public GamePresenter createPresenter() {
        return new GamePresenter();
    }

    /**
     * The spins left and today's limit from the server.
     */
    @Override
    public void showGameNumber(int actCount, int limitCount) {
        playCount = actCount;
        this.limitCount = limitCount;
        stopped = actCount <= 0;
        showCount();
    }

    public void showCount() {
        residueNum.setText(getString(R.string.game_circle_residue, playCount));
        gameProgressBar.setMax(limitCount);
        gameProgressBar.setProgress(limitCount - playCount);
    }

    /**
     * Bound to btn_clock.
     */
    public void onClick(View view) {
        spin();
    }

    /**
     * Bound to the rule text.
     */
    public void onClick() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.game_rule_title)
                .setMessage(R.string.game_circle_rule)
                .setPositiveButton(R.string.game_rule_ok, null)
                .show();
    }

    /**
     * One spin: the start record, and the wheel turns to a sector chosen here. Without spins left
     * the summary is offered instead and auto spinning stops.
     */
    public void spin() {
        if (circlePanView.isRotating() || dialogShowing || winDialog != null) {
            return;
        }
        if (playCount <= 0) {
            stopped = true;
            autoCheck.setChecked(false);
            showSummary();
            return;
        }
        playCount--;
        showCount();
        presenter.startGame();
        circlePanView.startRotate(random.nextInt(circlePanView.getItemCount()));
    }

    /**
     * A spin after the pause, if the auto switch is still on when it comes.
     */
    public void autoStart() {
        handler.removeCallbacks(autoSpin);
        handler.postDelayed(autoSpin, AUTO_DELAY);
    }

    /**
     * The wheel stopped on sector index: the spins left are asked again, and the prize is offered.
     */
    @Override
    public void onRotateEnd(int index) {
        presenter.loadActCount();
        int beans = prizes[index];
        if (beans == 0) {
            presenter.recordFailure();
            showMessage("谢谢参与，再转一次吧");
            autoStart();
            return;
        }
        rewardBeans = beans;
        doubleBeans = beans * 2;
        winSum += beans;
        summary = false;
        dialogShowing = true;
        winCancelListener = new CircleWinCancelListener(this, true);
        winDialog = GameWinDialog.Builder(this)
                .setTitle("恭喜获得")
                .setMessage(beans + "金豆")
                .setLeftButtonText("直接领取")
                .setRightButtonText("看视频翻倍")
                .setOnConfirmClickListener(new CircleWinConfirmListener(this))
                .setOnCancelClickListener(winCancelListener)
                .build()
                .shown();
        adContainer = winDialog.getAdvertLayout();
        showDialogAd(adContainer, new CircleWinDrawListener(this, winDialog));
    }

    /**
     * Once no spin is left: what this visit won, collected by the sum record or doubled by a
     * video.
     */
    public void showSummary() {
        if (winSum <= 0) {
            showMessage("今日次数已用完，明天再来吧");
            return;
        }
        rewardBeans = winSum;
        doubleBeans = winSum;
        winSum = 0;
        summary = true;
        dialogShowing = true;
        winCancelListener = new CircleWinCancelListener(this, false);
        GameWinDialog dialog = GameWinDialog.Builder(this)
                .setTitle("今日次数已用完")
                .setMessage("本次共获得" + rewardBeans + "金豆，明天再来吧")
                .setLeftButtonText("收下")
                .setRightButtonText("看视频翻倍")
                .setOnConfirmClickListener(new CircleWinConfirmListener(this))
                .setOnCancelClickListener(winCancelListener)
                .build()
                .shown();
        adContainer = dialog.getAdvertLayout();
        showDialogAd(adContainer, new CircleWinDrawListener(this, dialog));
    }

    /**
     * A new board: no dialog stands in the way of the next spin.
     */
    public void resetGame() {
        dialogShowing = false;
        summary = false;
        showCount();
    }

    /**
     * An express ad in a dialog's ad slot.
     */
    public void showDialogAd(ViewGroup advertLayout, ExpressAdManager.DrawCallback callback) {
        if (expressAdManager != null) {
            expressAdManager.release();
        }
        // the dialog panel is 280dp wide; ExpressAdManager takes pixels
        int width = (int) (280 * getResources().getDisplayMetrics().density);
        expressAdManager = new ExpressAdManager(advertLayout, this, getAdNative(), DIALOG_AD_ID, width, 0, false, presenter);
        expressAdManager.showIntoWithCallback(advertLayout, callback);
    }

    /**
     * The win dialog's "double" button: the reward video; its AdverdialogBean, or a failed load,
     * settles the prize in onVideoResult.
     */
    public static void onWinConfirmed(GameCircleActivity activity) {
        activity.videoPending = true;
        LoadingDialogManager.getInstance(activity, "正在加载中", 7).showDialog();
        activity.rewardLoader = new RewardLoader(activity.gameCircleParent, activity, REWARD_TYPE, true, activity.getAdNative(), REWARD_AD_ID,
                (int) App.getScreenWidth(), (int) App.getScreenHeight(), activity.presenter, true, loaded -> {
            LoadingDialogManager.getInstance(activity, "正在加载中", 7).dismissDialog();
            if (!loaded) {
                activity.showMessage("网络不太好，请稍后观看");
                activity.onVideoResult(false);
            }
        });
        // without an ad key for the slot nothing is loaded and the callback never comes
        if (activity.rewardLoader.adController == null) {
            LoadingDialogManager.getInstance(activity, "正在加载中", 7).dismissDialog();
            activity.showMessage("网络不太好，请稍后观看");
            activity.onVideoResult(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdverEvent(AdverdialogBean bean) {
        if (bean.getType() == REWARD_TYPE) {
            onVideoResult(bean.isSuccess());
        }
    }

    /**
     * A watched video records the doubled beans and shows the reward dialog; otherwise the prize
     * is collected as by the dialog's cancel button.
     */
    public void onVideoResult(boolean watched) {
        if (!videoPending) {
            return;
        }
        videoPending = false;
        if (!watched) {
            winCancelListener.onClick(null);
            return;
        }
        presenter.submitDoubleReward(String.valueOf(doubleBeans));
        if (!summary) {
            winSum += rewardBeans;
        }
        winDialog = null;
        summary = false;
        showTimeReward();
    }

    /**
     * "Reward credited", closable after a 3-second countdown; closing it lets auto spinning go on.
     */
    public void showTimeReward() {
        dialogShowing = true;
        TimeRewardDialog dialog = new TimeRewardDialog(this);
        timeRewardDialog = dialog;
        dialog.setOnDismissListener(d -> {
            timeRewardDialog = null;
            resetGame();
            if (autoCheck.isChecked() && !stopped) {
                autoStart();
            }
        });
        dialog.shown();
        showDialogAd(dialog.getAdvertLayout(), dialog::resetDraw);
        countdown = 3;
        timer = new Timer();
        timer.schedule(new CircleCountdownTask(this, dialog), 0, 1000);
    }

    /**
     * The first back shows the ad dialog (auto spinning waits until it closes); the next one
     * leaves.
     */
    @Override
    public void onBackPressed() {
        if (adverBackDialog == null) {
            dialogShowing = true;
            adverBackDialog = GameAdverBackDialog.Builder(this)
                    .setTitle("休息一下")
                    .setMessage("转盘还在等你，再转一次吧")
                    .setLeftButtonText("关闭")
                    .setRightButtonText("继续玩")
                    .setOnConfirmClickListener(new CircleAdBackConfirmListener(this))
                    .setOnCancelClickListener(new CircleAdBackCancelListener(this))
                    .build()
                    .shown();
            showDialogAd(adverBackDialog.getAdvertLayout(), new CircleAdBackDrawListener(this, adverBackDialog));
            return;
        }
        if (adverBackDialog.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Back in the app after two minutes or more: the wake record.
     */
    @Override
    public void onForegroundChanged(boolean isForeground) {
        presenter.wakeUp();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogManager.getInstance(this, "正在加载中", 7).dismissDialog();
    }

    public static int getPlayCount(GameCircleActivity activity) {
        return activity.playCount;
    }

    public static void setWinDialog(GameCircleActivity activity, GameWinDialog dialog) {
        activity.winDialog = dialog;
    }

    public static GamePresenter getPresenter(GameCircleActivity activity) {
        return activity.presenter;
    }

    public static int getRewardBeans(GameCircleActivity activity) {
        return activity.rewardBeans;
    }

    public static void setDialogShowing(GameCircleActivity activity, boolean showing) {
        activity.dialogShowing = showing;
    }

    public static boolean isStopped(GameCircleActivity activity) {
        return activity.stopped;
    }

    public static void setAdContainer(GameCircleActivity activity, ViewGroup container) {
        activity.adContainer = container;
    }

    public static int getCountdown(GameCircleActivity activity) {
        return activity.countdown;
    }

    public static void setCountdown(GameCircleActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static Timer getTimer(GameCircleActivity activity) {
        return activity.timer;
    }

    public static void setTimer(GameCircleActivity activity, Timer timer) {
        activity.timer = timer;
    }
}
