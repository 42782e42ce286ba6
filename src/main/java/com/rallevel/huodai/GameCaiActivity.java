package com.rallevel.huodai;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.ExpressAdManager;
import ads.loader.RewardLoader;

import app.callbacks.CaiAdverDrawListener;
import app.callbacks.CaiFailCancelListener;
import app.callbacks.CaiFailConfirmListener;
import app.callbacks.CaiFailDrawListener;
import app.callbacks.CaiWinCancelListener;
import app.callbacks.CaiWinConfirmListener;
import app.callbacks.CaiWinDrawListener;
import app.common.LoadingDialogManager;
import app.game.task.GameCaiPresenter;
import app.remote.ApiConfig;
import app.store.AppPrefs;
import app.view.GameView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rallevel.baselib.base.BaseMvpActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;
import com.rallevel.huodai.mvp.model.postbean.GameCaiSelectBean;
import com.rallevel.huodai.ui.adapter.GameItemAdapter;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.GameFailDialog;
import com.rallevel.huodai.widget.GameWinDialog;
import com.rallevel.model.bean.GameCaiBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Guess the idiom: a picture, four answer boxes (ck1..ck4) and the characters to pick from
 * (GameItemAdapter, which posts each pick as a GameCaiSelectBean). Four picked characters are
 * judged at once, each judgement using one of today's plays (the start record). Right: the win
 * dialog collects the beans (guessIdiomRecord) or doubles them by a reward video
 * (guessIdiomDoubleRecord), then the next level. Wrong: the failed record and the fail dialog, to
 * answer again or to skip the question by a video. The level (page of getIdiomStore) is kept in
 * AppPrefs.
 */
public class GameCaiActivity extends BaseMvpActivity<GameView, GameCaiPresenter> implements GameView {

    /**
     * Advert ids (keys of App.channelParams) of the dialogs' express ad and of the reward video;
     * REWARD_TYPE is the reward video's AdverdialogBean type.
     */
    public static final String DIALOG_AD_ID = "15";
    public static final String REWARD_AD_ID = "16";
    public static final int REWARD_TYPE = 260;

    /**
     * Set once the game's gate (AdvertSplashActivity) was passed: later entries open the game
     * directly.
     */
    public static boolean advertWatched;

    public RecyclerView recyclerView;
    public CheckBox ck1;
    public CheckBox ck2;
    public CheckBox ck3;
    public CheckBox ck4;
    public RelativeLayout bottomParent;
    public RelativeLayout gameBigParent;
    public ImageView themeImage;
    public TextView txGameRule;

    public CheckBox[] answerBoxes;
    /**
     * The character box picked into each answer box, given back when the answer box is emptied.
     */
    public final Map<CompoundButton, CheckBox> picked = new HashMap<>();
    public final List<String> options = new ArrayList<>();
    public GameItemAdapter adapter;
    public AppPrefs appPrefs;
    public GameCaiBean.ResultBean question;
    /**
     * The level: page of getIdiomStore, one question a page, from 1.
     */
    public int level;
    /**
     * Plays left today.
     */
    public int playCount;
    /**
     * Beans of the current win, sent as rand_treA.
     */
    public int rewardBeans;
    /**
     * Whether the reward video was asked for by the win dialog (true) or the fail dialog (false),
     * and whether its result is still awaited.
     */
    public boolean videoForWin;
    public boolean videoPending;
    public Dialog currentDialog;
    public GameAdverBackDialog adverBackDialog;
    public ViewGroup adContainer;
    public ExpressAdManager expressAdManager;
    public RewardLoader rewardLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        answerBoxes = new CheckBox[]{ck1, ck2, ck3, ck4};
        adapter = new GameItemAdapter(options, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);

        appPrefs = new AppPrefs(this);
        String index = appPrefs.getGameIndex();
        level = TextUtils.isEmpty(index) ? 1 : Integer.parseInt(index);
        presenter.loadActCount();
        presenter.loadQuestions(level, 1);
    }

    @Override
    public void onDestroy() {
        if (expressAdManager != null) {
            expressAdManager.release();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_cai;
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
    public GameCaiPresenter createPresenter() {
        return new GameCaiPresenter();
    }

    /**
     * The level's question: its picture and its characters. Past the last question the game
     * starts again at the first.
     */
    @Override
    public void showGameCai(List<GameCaiBean.ResultBean> result, int num) {
        appPrefs.setGameAllIndex(num);
        if (result == null || result.isEmpty()) {
            if (level != 1 && num > 0) {
                level = 1;
                appPrefs.setGameIndex(String.valueOf(level));
                presenter.loadQuestions(level, 1);
            }
            return;
        }
        question = result.get(0);
        options.clear();
        options.addAll(question.getOptions());
        adapter.notifyDataSetChanged();
        Glide.with(this).load(ApiConfig.idiomImageUrl + question.getPicture()).into(themeImage);
    }

    @Override
    public void showGameNumber(int actCount) {
        playCount = actCount;
    }

    /**
     * A picked character fills the first empty answer box; the fourth one has the answer judged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelect(GameCaiSelectBean bean) {
        for (CheckBox box : answerBoxes) {
            if (TextUtils.isEmpty(box.getText())) {
                picked.put(box, bean.getCheckBox());
                box.setText(bean.getText());
                box.setChecked(true);
                if (isAnswerFull()) {
                    judge();
                }
                return;
            }
        }
        // all four boxes are full: the character goes back
        bean.getCheckBox().setChecked(false);
        bean.getCheckBox().setEnabled(true);
    }

    public boolean isAnswerFull() {
        for (CheckBox box : answerBoxes) {
            if (TextUtils.isEmpty(box.getText())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bound to ck1..ck4. A tapped full box empties and gives its character back; an empty box is
     * only filled by a pick, so a tap does not check it.
     */
    public void onCheckChange(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (TextUtils.isEmpty(button.getText())) {
                button.setChecked(false);
            }
            return;
        }
        button.setText("");
        CheckBox option = picked.remove(button);
        if (option != null) {
            option.setChecked(false);
            option.setEnabled(true);
        }
    }

    /**
     * Bound to the rule text.
     */
    public void onClick(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.game_rule_title)
                .setMessage(R.string.game_cai_rule)
                .setPositiveButton(R.string.game_rule_ok, null)
                .show();
    }

    /**
     * One play is used (the start record) and the four characters are compared with the answer.
     */
    public void judge() {
        if (playCount <= 0) {
            showMessage("今日答题次数已用完，明天再来吧");
            resetGameState();
            return;
        }
        playCount--;
        presenter.recordStart();
        String answer = "" + ck1.getText() + ck2.getText() + ck3.getText() + ck4.getText();
        if (answer.equals(question.getAnswer())) {
            showWin();
        } else {
            showFail();
        }
    }

    public void showWin() {
        rewardBeans = 10 + new Random().nextInt(91);
        GameWinDialog dialog = GameWinDialog.Builder(this)
                .setTitle("恭喜答对了")
                .setMessage("获得" + rewardBeans + "金豆")
                .setLeftButtonText("直接领取")
                .setRightButtonText("看视频翻倍")
                .setOnConfirmClickListener(new CaiWinConfirmListener(this))
                .setOnCancelClickListener(new CaiWinCancelListener(this))
                .build()
                .shown();
        currentDialog = dialog;
        adContainer = dialog.getAdvertLayout();
        showDialogAd(adContainer, new CaiWinDrawListener(this, dialog));
    }

    /**
     * The failed record, then the fail dialog: answer again, or skip the question by a video.
     */
    public void showFail() {
        presenter.recordFailure();
        GameFailDialog dialog = GameFailDialog.Builder(this)
                .setTitle("答错了")
                .setMessage("再想想，换几个字试试")
                .setLeftButtonText("重新作答")
                .setRightButtonText("看视频跳过")
                .setOnConfirmClickListener(new CaiFailConfirmListener(this))
                .setOnCancelClickListener(new CaiFailCancelListener(this))
                .build()
                .shown();
        currentDialog = dialog;
        adContainer = dialog.getAdvertLayout();
        showDialogAd(adContainer, new CaiFailDrawListener(this, dialog));
    }

    /**
     * The answer boxes empty and their characters can be picked again.
     */
    public void resetGameState() {
        for (CheckBox box : answerBoxes) {
            box.setChecked(false);
            box.setText("");
        }
    }

    /**
     * The characters and the picture go until the next level has loaded.
     */
    public void resetAnswerViews() {
        options.clear();
        adapter.notifyDataSetChanged();
        themeImage.setImageDrawable(null);
    }

    /**
     * The next level (after the last one, the first again) is kept and loaded, with the plays
     * left.
     */
    public void updateLevelInfo() {
        int all = appPrefs.getGameAllIndex();
        level = all > 0 && level >= all ? 1 : level + 1;
        appPrefs.setGameIndex(String.valueOf(level));
        presenter.loadQuestions(level, 1);
        presenter.loadActCount();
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
     * The reward video of the win dialog (win) or of the fail dialog; its AdverdialogBean, or a
     * failed load, settles the round in onVideoResult.
     */
    public static void playRewardVideo(GameCaiActivity activity, boolean win) {
        activity.videoForWin = win;
        activity.videoPending = true;
        LoadingDialogManager.getInstance(activity, "正在加载中", 7).showDialog();
        activity.rewardLoader = new RewardLoader(activity.gameBigParent, activity, REWARD_TYPE, true, activity.getAdNative(), REWARD_AD_ID,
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
     * A watched win video records the doubled beans, an unwatched one the plain beans; both go on
     * to the next level. A watched fail video skips the question; an unwatched one lets the user
     * answer again.
     */
    public void onVideoResult(boolean watched) {
        if (!videoPending) {
            return;
        }
        videoPending = false;
        currentDialog = null;
        if (videoForWin) {
            if (watched) {
                presenter.submitDoubleReward(String.valueOf(rewardBeans * 2));
            } else {
                presenter.submitReward(String.valueOf(rewardBeans));
            }
        } else if (!watched) {
            resetGameState();
            return;
        }
        resetGameState();
        resetAnswerViews();
        updateLevelInfo();
    }

    /**
     * Back shows the exit dialog with an express ad: confirm stays, cancel leaves the game.
     */
    @Override
    public void onBackPressed() {
        if (adverBackDialog != null && adverBackDialog.isShowing()) {
            return;
        }
        adverBackDialog = GameAdverBackDialog.Builder(this)
                .setTitle("确定要离开吗？")
                .setMessage("再答一题，金豆更多")
                .setLeftButtonText("离开")
                .setRightButtonText("继续答题")
                .setOnCancelClickListener(view -> finish())
                .build()
                .shown();
        showDialogAd(adverBackDialog.getAdvertLayout(), new CaiAdverDrawListener(this, adverBackDialog));
    }

    /**
     * Back in the app after two minutes or more: the wake record.
     */
    @Override
    public void onForegroundChanged(boolean isForeground) {
        presenter.loadAppRestart();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogManager.getInstance(this, "正在加载中", 7).dismissDialog();
    }

    public static void setCurrentDialog(GameCaiActivity activity, Dialog dialog) {
        activity.currentDialog = dialog;
    }

    public static GameCaiPresenter getGamePresenter(GameCaiActivity activity) {
        return activity.presenter;
    }

    public static int getRewardBeans(GameCaiActivity activity) {
        return activity.rewardBeans;
    }

    public static void setAdContainer(GameCaiActivity activity, ViewGroup container) {
        activity.adContainer = container;
    }
}
