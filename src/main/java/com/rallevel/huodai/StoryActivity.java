package com.rallevel.huodai;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.StoryAdInteractionListener;
import app.callbacks.StoryAdLoadListener;
import app.callbacks.StoryCompletionListener;
import app.callbacks.StoryPreparedListener;
import app.callbacks.StoryTimerTask;
import app.common.ErrorReporter;
import app.common.ScreenUtils;
import app.game.task.StoryPresenter;
import app.game.view.StoryView;
import app.remote.ApiConfig;
import app.store.GameState;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.mvp.base.BaseTitleActivity;
import com.rallevel.huodai.widget.SharePopWindow;
import com.rallevel.model.bean.StoryInfo;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;

/**
 * One story to read and listen to. Extras: "id" (the story id) and "title". The picture, text,
 * source and lesson come from story/{id}/; its audio plays in the shared player of GameState as
 * soon as it is prepared, and story_control or the title bar's sound toggle stop and start it.
 * After 20 s on the page the float button into the idiom game shows and the read counts as the
 * day's "tell a story" task; playing to the end posts StroyJILuBean, the "listen" task.
 */
public class StoryActivity extends BaseTitleActivity<StoryView, StoryPresenter> implements StoryView {

    /**
     * Advert id (key of App.channelParams) of the express ad under the text.
     */
    public static final String AD_ID = "5";

    public View viewUseful;
    public View viewContent;
    public Button btnShare;
    public TextView txStoryState;
    public TextView txStoryUseful;
    public TextView txStoryContent;
    public ImageView storyBigback;
    public LinearLayout parentContent;
    public TextView txStorySource;
    public ImageView storyControl;
    public Button bigShare;
    public ImageView floatButton;
    public RelativeLayout bigBackParent;
    public RelativeLayout storyInfoParent;

    /**
     * The story id; GameState.counter holds the id of the story that owns the player.
     */
    public int storyId;
    public String title;
    /**
     * Milliseconds read so far; StoryTimerTask adds 1000 each second.
     */
    public int readTime;
    /**
     * True once the audio is prepared (the first setPlaying call, from StoryPreparedListener).
     */
    public boolean prepared;
    /**
     * The play control while this page's audio plays; cleared when it ends.
     */
    public WeakReference<View> viewReference;
    public TTNativeExpressAd expressAd;
    /**
     * Height in dp asked for the express ad; 0 lets the SDK pick it.
     */
    public int adViewHeight;

    public static int getStoryIndex(StoryActivity activity) {
        return activity.storyId;
    }

    public static int getReadTime(StoryActivity activity) {
        return activity.readTime;
    }

    public static void setReadTime(StoryActivity activity, int readTime) {
        activity.readTime = readTime;
    }

    public static StoryPresenter getBasePresenter(StoryActivity activity) {
        return activity.mPresenter;
    }

    public static StoryPresenter getPresenter(StoryActivity activity) {
        return activity.mPresenter;
    }

    public static int getAdViewHeight(StoryActivity activity) {
        return activity.adViewHeight;
    }

    public static WeakReference<View> getViewReference(StoryActivity activity) {
        return activity.viewReference;
    }

    public static void setViewReference(StoryActivity activity, WeakReference<View> reference) {
        activity.viewReference = reference;
    }

    public static TTNativeExpressAd getExpressAd(StoryActivity activity) {
        return activity.expressAd;
    }

    public static void setExpressAd(StoryActivity activity, TTNativeExpressAd ad) {
        activity.expressAd = ad;
    }

    /**
     * position 0 puts the rendered ad into storyInfoParent, 1 into bigBackParent.
     */
    public static void bindExpressAd(StoryActivity activity, TTNativeExpressAd ad, String adId, int position) {
        ad.setExpressInteractionListener(new StoryAdInteractionListener(activity, adId, position));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // empty and off until FloatButtonRunnable loads its picture and enables it
        floatButton.setEnabled(false);
        showTab(true);
    }

    @Override
    public void initData() {
        storyId = getIntent().getIntExtra("id", -1);
        title = getIntent().getStringExtra("title");
        setTitleText(title);
        mPresenter.loadListenerCount();
        mPresenter.loadStoryList();
        mPresenter.fetchStoryInfo(storyId);
        loadExpressAd();
    }

    @Override
    public StoryPresenter createPresenter() {
        return new StoryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_story;
    }

    /**
     * The toolbar under the picture has its own back.
     */
    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public boolean showRightButton() {
        return true;
    }

    @Override
    public void showStory(StoryInfo.StoryBean story) {
        setTitleText(story.getTitle());
        txStoryContent.setText(story.getContent());
        txStoryUseful.setText(story.getUseful());
        txStorySource.setText(getString(R.string.story_source, story.getSource()));
        Glide.with(this).load(ApiConfig.imageUrl + story.getPicture()).into(storyBigback);
        startReadTimer();
        prepareAudio(ApiConfig.imageUrl + story.getAudio());
    }

    /**
     * The audio is prepared in the shared player; StoryPreparedListener starts it.
     */
    public void prepareAudio(String url) {
        GameState.setCounter(storyId);
        MediaPlayer player = GameState.obtainPlayer();
        player.reset();
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            showMessage(String.valueOf(e.getMessage()));
            return;
        }
        player.setOnPreparedListener(new StoryPreparedListener(this));
        player.setOnCompletionListener(new StoryCompletionListener(this));
        player.prepareAsync();
        txStoryState.setText(R.string.story_loading);
    }

    /**
     * Ticks each second; at 20 s FloatButtonRunnable shows the float button and reports the read.
     */
    public void startReadTimer() {
        if (GameState.timer != null) {
            GameState.timer.cancel();
        }
        readTime = 0;
        int size = (int) getResources().getDimension(R.dimen.story_float_size);
        GameState.timer = new Timer();
        GameState.timer.schedule(new StoryTimerTask(this, new RequestOptions().override(size, size)), 1000, 1000);
    }

    public void loadExpressAd() {
        String codeId = App.channelParams == null ? null : App.channelParams.get(AD_ID);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.pxToDp(this, (int) ScreenUtils.getScreenSize(this)[0]), adViewHeight)
                .setImageAcceptedSize(640, 320)
                .build();
        getAdNative().loadNativeExpressAd(adSlot, new StoryAdLoadListener(this));
    }

    /**
     * Starts or pauses the prepared audio; GameState.soundOn already holds the new value.
     */
    public void setPlaying(boolean playing) {
        prepared = true;
        MediaPlayer player = GameState.obtainPlayer();
        if (playing && !player.isPlaying()) {
            player.start();
            viewReference = new WeakReference<>(storyControl);
        } else if (!playing && player.isPlaying()) {
            player.pause();
        }
        txStoryState.setText(playing ? R.string.story_playing : R.string.story_paused);
        soundButton.setText(playing ? R.string.base_title_sound_on : R.string.base_title_sound_off);
        ErrorReporter.report("故事播放: " + playing);
    }

    public void showControl(boolean playing) {
        Glide.with(this).load(playing ? R.drawable.story_control_playing : R.drawable.story_control_stopped).into(storyControl);
    }

    @Override
    public void onSoundToggled(boolean soundOn) {
        super.onSoundToggled(soundOn);
        if (prepared) {
            setPlaying(soundOn);
            showControl(soundOn);
        }
    }

    /**
     * story_info shows the text, info_parent the lesson; each with its underline.
     */
    public void showTab(boolean content) {
        viewContent.setVisibility(content ? View.VISIBLE : View.INVISIBLE);
        viewUseful.setVisibility(content ? View.INVISIBLE : View.VISIBLE);
        txStoryContent.setVisibility(content ? View.VISIBLE : View.GONE);
        txStoryUseful.setVisibility(content ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_share || id == R.id.big_share) {
            new SharePopWindow(this).showAtLocation(parentContent, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.story_control) {
            // the player's own state decides, so a story played to its end starts again
            if (prepared) {
                GameState.soundOn = !GameState.obtainPlayer().isPlaying();
                setPlaying(GameState.soundOn);
                showControl(GameState.soundOn);
            }
        } else if (id == R.id.big_back) {
            onBackClick();
        } else if (id == R.id.story_info) {
            showTab(true);
        } else if (id == R.id.info_parent) {
            showTab(false);
        }
    }

    /**
     * Back from the background on this page: the wake record.
     */
    @Override
    public void onForegroundChanged(boolean isForeground) {
        mPresenter.loadAppRestart();
    }

    /**
     * The player is released and GameState's timer, sound flag and counter start again.
     */
    @Override
    public void onDestroy() {
        GameState.releasePlayer();
        GameState.reset();
        if (expressAd != null) {
            expressAd.destroy();
        }
        super.onDestroy();
    }
}
