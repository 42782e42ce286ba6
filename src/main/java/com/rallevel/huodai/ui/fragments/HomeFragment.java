package com.rallevel.huodai.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.ExpressAdManager;
import ads.loader.RewardLoader;

import app.common.LoadingDialogManager;
import app.game.task.ListPresenter;
import app.game.view.HomeListView;
import app.ui.click.ListItem;
import app.ui.listeners.HomeAdCancelListener;
import app.ui.listeners.HomeAdLoadCallback;
import app.ui.listeners.HomeAdInteractionListener;
import app.ui.listeners.HomeAdverDrawListener;
import app.ui.listeners.HomeDislikeCallback;
import app.ui.listeners.HomeDislikeItemListener;
import app.ui.listeners.HomeGameCircleListener;
import app.ui.listeners.HomeRewardCallback;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.rallevel.baselib.base.BaseActivity;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.AllStoryActivity;
import com.rallevel.huodai.R;
import com.rallevel.huodai.mvp.base.BaseTitleFragment;
import com.rallevel.huodai.ui.adapter.HomeFragRevAdapyer;
import com.rallevel.huodai.widget.DislikeDialog;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: the head with share and the banner (all stories, a reward video), the subject
 * menus and the hot stories, with express ads inserted into the list. The floating gift opens the
 * promo dialog that leads to the lucky wheel.
 */
public class HomeFragment extends BaseTitleFragment<HomeListView, ListPresenter> implements HomeListView {

    /**
     * Advert ids (keys of App.channelParams): the list's express ads, the promo dialog's ad and the
     * reward video. REWARD_TYPE is the reward video's AdverdialogBean type.
     */
    public static final String LIST_AD_ID = "4";
    public static final String GIFT_AD_ID = "6";
    public static final String REWARD_AD_ID = "7";
    public static final int REWARD_TYPE = 101;
    /**
     * Where the list's express ads go: after the first subject menu, and before the stories.
     */
    public static final int[] AD_INDEXES = {2, 5};

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public FrameLayout homeParent;
    public ImageView floatButton;

    public HomeFragRevAdapyer adapter;
    /**
     * The express ad last loaded, and every one loaded into the list (destroyed with it).
     */
    public TTNativeExpressAd expressAd;
    public List<TTNativeExpressAd> expressAds = new ArrayList<>();
    /**
     * The promo dialog's ad slot while the dialog is up.
     */
    public ViewGroup adverBackContainer;
    public GameAdverBackDialog adverBackDialog;
    public ExpressAdManager expressAdManager;
    public RewardLoader rewardLoader;
    /**
     * Set once the reward video was watched; a new play starts it over.
     */
    public boolean rewardLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public ListPresenter createPresenter() {
        return new ListPresenter();
    }

    /**
     * The head row carries the title, so the title bar is hidden.
     */
    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        adapter = new HomeFragRevAdapyer(getActivity(), mPresenter.getList());
        adapter.setBannerListener(this::onBannerClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> mPresenter.loadList());
    }

    @Override
    public void loadData() {
        mPresenter.loadList();
    }

    /**
     * The rows were rebuilt: the old ads went with them, so the ads are loaded again.
     */
    @Override
    public void showList(List<ListItem> items) {
        adapter.setData(items);
        adapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        destroyExpressAds();
        for (int index : AD_INDEXES) {
            if (index <= items.size()) {
                loadExpressAd(index, LIST_AD_ID);
            }
        }
    }

    /**
     * Loads one express ad; HomeAdLoadCallback binds it and HomeAdInteractionListener inserts its
     * row at index once rendered.
     */
    public void loadExpressAd(int index, String tag) {
        if (App.channelParams == null || App.channelParams.get(tag) == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(App.channelParams.get(tag))
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels / density, 0)
                .setImageAcceptedSize(640, 320)
                .build();
        getAdNative().loadNativeExpressAd(adSlot, new HomeAdLoadCallback(this, index, tag));
    }

    public TTAdNative getAdNative() {
        return ((BaseActivity) getActivity()).getAdNative();
    }

    public void destroyExpressAds() {
        for (TTNativeExpressAd ad : expressAds) {
            ad.destroy();
        }
        expressAds.clear();
    }

    /**
     * The floating gift.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.home_float) {
            showGiftDialog();
        }
    }

    /**
     * The promo dialog with an express ad: confirm opens the lucky wheel, cancel closes.
     */
    public void showGiftDialog() {
        if (adverBackDialog != null && adverBackDialog.isShowing()) {
            return;
        }
        adverBackDialog = GameAdverBackDialog.Builder(getActivity())
                .setTitle(getString(R.string.home_gift_title))
                .setMessage(getString(R.string.home_gift_message))
                .setLeftButtonText(getString(R.string.home_gift_cancel))
                .setRightButtonText(getString(R.string.home_gift_confirm))
                .setOnConfirmClickListener(new HomeGameCircleListener(this))
                .setOnCancelClickListener(new HomeAdCancelListener(this))
                .build()
                .shown();
        setAdverBackContainer(this, adverBackDialog.getAdvertLayout());
        if (expressAdManager != null) {
            expressAdManager.release();
        }
        // the dialog panel is 280dp wide; ExpressAdManager takes pixels
        int width = (int) (280 * getResources().getDisplayMetrics().density);
        expressAdManager = new ExpressAdManager(adverBackContainer, getActivity(), getAdNative(), GIFT_AD_ID, width, 0, false, mPresenter);
        expressAdManager.showIntoWithCallback(adverBackContainer, new HomeAdverDrawListener(this, adverBackDialog));
    }

    /**
     * The banner: all stories, or the reward video.
     */
    public void onBannerClick(View view, int position) {
        if (position == 0) {
            startActivity(new Intent(getActivity(), AllStoryActivity.class));
        } else {
            playRewardVideo();
        }
    }

    /**
     * Loads the reward video and plays it once cached; HomeRewardCallback hears how it ended.
     */
    public void playRewardVideo() {
        rewardLoaded = false;
        LoadingDialogManager.getInstance(getActivity(), "正在加载中", 7).showDialog();
        rewardLoader = new RewardLoader(homeParent, getActivity(), REWARD_TYPE, true, getAdNative(), REWARD_AD_ID,
                (int) App.getScreenWidth(), (int) App.getScreenHeight(), mPresenter, true, new HomeRewardCallback(this));
        // without an ad key for the slot nothing is loaded and the callback never comes
        if (rewardLoader.adController == null) {
            LoadingDialogManager.getInstance(getActivity(), "正在加载中", 7).dismissDialog();
            showMessage("网络不太好，请稍后观看");
        }
    }

    @Override
    public void showMessage(String message) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        super.showMessage(message);
    }

    @Override
    public void onDestroy() {
        destroyExpressAds();
        if (expressAdManager != null) {
            expressAdManager.release();
        }
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    public static void setExpressAd(HomeFragment fragment, TTNativeExpressAd ad) {
        fragment.expressAd = ad;
        fragment.expressAds.add(ad);
    }

    public static TTNativeExpressAd getExpressAd(HomeFragment fragment) {
        return fragment.expressAd;
    }

    /**
     * Clicks are reported under tag; a dislike removes this ad's row, through the app's own
     * "not interested" list when the ad offers reasons, otherwise through the SDK's.
     */
    public static void bindExpressAd(HomeFragment fragment, TTNativeExpressAd ad, int index, String tag) {
        ad.setExpressInteractionListener(new HomeAdInteractionListener(fragment, tag, index));
        List<FilterWord> words = ad.getFilterWords();
        if (words != null && !words.isEmpty()) {
            DislikeDialog dislikeDialog = new DislikeDialog(fragment.getActivity(), words);
            dislikeDialog.setOnDislikeItemClick(new HomeDislikeItemListener(fragment, ad.getExpressAdView()));
            ad.setDislikeDialog(dislikeDialog);
        } else {
            ad.setDislikeCallback(fragment.getActivity(), new HomeDislikeCallback(fragment, ad.getExpressAdView()));
        }
    }

    public static void setAdverBackContainer(HomeFragment fragment, ViewGroup container) {
        fragment.adverBackContainer = container;
    }

    public static void setRewardLoaded(HomeFragment fragment, boolean loaded) {
        fragment.rewardLoaded = loaded;
    }

    public static HomeFragRevAdapyer getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }
}
