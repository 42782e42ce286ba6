/*
 * Wraps one ad request and its callbacks for three kinds of ads: template banner ads, reward
 * videos and full-screen videos. A caller builds the controller with a container and activity,
 * sets key, index and message listener, and then calls one load method. The listener it passes to
 * the SDK stores the returned ad in a public field, and sets adReady once a template view has
 * rendered or a full-screen video is cached. Loaders read these fields through the getters to show
 * the ad. Load errors, closes and dislike choices go outward as strings through MessageCallback,
 * and the controller itself receives download events for app-download ads.
 */
package ads.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.rallevel.huodai.widget.DislikeDialog;

import app.common.ErrorReporter;
import app.common.ScreenUtils;
import app.network.NetworkReceiver;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdController implements TTAppDownloadListener {
    /**
     * Set from the first ad of a template load, and set back to null when the user picks or
     * cancels in either dislike handler.
     */
    public TTNativeExpressAd expressAd;

    public Activity activity;

    public ViewGroup container;

    public boolean loaded;

    public int adIndex;

    public MessageCallback messageListener;

    /**
     * This is the caller's own key, not the channel key passed to the load methods; error strings
     * and the reward close message include it.
     */
    public String adKey;

    /**
     * Holds the template view set in onRenderSuccess; getView returns it.
     */
    public View view;

    public TTRewardVideoAd rewardAd;

    public TTFullScreenVideoAd fullScreenAd;



    //广告数据是否已缓存就绪
    public boolean adReady;

    //广告是否正在下载
    public boolean downloading = false;

    //激励视频请求是否已超时
    public AtomicBoolean loadingFlag = new AtomicBoolean();

    public AdController(ViewGroup container, Activity activity) {
        this.container = container;
        this.activity = activity;
        // status starts at -1, and nothing in this class changes it afterwards.
        this.status = -1;
    }

    public View getView() {
        return view;
    }

    public TTRewardVideoAd getRewardAd() {
        return rewardAd;
    }

    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    public boolean isAdReady() {
        return adReady;
    }

    public TTFullScreenVideoAd getFullScreenAd() {
        return fullScreenAd;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public void setMessageListener(MessageCallback listener) {
        this.messageListener = listener;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdKey() {
        return adKey;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public AtomicBoolean getLoadingFlag() {
        return loadingFlag;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setRewardAd(TTRewardVideoAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public void setFullScreenAd(TTFullScreenVideoAd fullScreenAd) {
        this.fullScreenAd = fullScreenAd;
    }

    public void setAdReady(boolean adReady) {
        this.adReady = adReady;
    }

    //穿山甲模板广告回调接口类
    class ExpressAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        /**
         * When true, onAdShow and onRenderFail both send an empty message to messageListener.
         */
        private boolean replace;

        public ExpressAdInteractionListener(boolean replace) {
            this.replace = replace;
        }

        @Override
        public void onAdClicked(View view, int type) {
            ErrorReporter.report("广告被点击");
        }

        @Override
        public void onAdShow(View view, int type) {
            ErrorReporter.report("广告展示");
            // adReady drops to false once the view is shown, so isAdReady reports only a view that
            // has rendered but not yet been displayed.
            adReady = false;

            if (replace)
                messageListener.onMessage("");
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            ErrorReporter.report("渲染失败 : " + msg + code);

            if (replace)
                messageListener.onMessage("");
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            ErrorReporter.report("渲染成功");
            // getView() hands out this rendered view, and adReady marks it as usable.
            AdController.this.view = view;
            adReady = true;
        }
    }

    class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
        private boolean replace;

        public NativeExpressLoadListener(boolean replace) {
            this.replace = replace;
        }

        @Override
        public void onError(int code, String message) {
            ErrorReporter.report("请求错误");
            // The message joins message, code and key. For example, message "x", code 40001 and
            // key "k" give "AD-x:40001:k".
            if (messageListener != null)
                messageListener.onMessage("AD-" + message + ":" + code + ":" + adKey);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // Only the first ad is used, which matches setAdCount(1) in loadBannerAd. render() is
            // called after bindExpressAd has attached the interaction listener, so the render
            // callbacks reach a listener.
            expressAd = ads.get(0);
            bindExpressAd(ads.get(0), replace);
            ads.get(0).render();
        }
    }

    class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
        @Override
        public void onError(int code, String message) {
            ErrorReporter.report("请求错误");
            if (messageListener != null)
                messageListener.onMessage("AD-" + message + ":" + code + ":" + adKey);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ads) {
            ErrorReporter.report("全屏视频广告请求成功");
            // The controller registers itself as the download listener, so download progress for
            // this ad goes to the TTAppDownloadListener methods at the end of this class.
            fullScreenAd = ads;
            fullScreenAd.setDownloadListener(AdController.this);
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdClose() {
                    // Closing is the only video event forwarded, and it sends a fixed text that
                    // does not include adKey.
                    if (messageListener != null)
                        messageListener.onMessage("视频广告");
                }

                @Override
                public void onVideoError() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onVideoComplete() {
                }
            });
        }

        @Override
        public void onFullScreenVideoCached() {
            // Readiness waits for the cached video; showFullScreenAd in FullScreenLoader checks
            // this flag before showing.
            adReady = true;
        }
    }

    class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

        @Override
        public void onShow(){
            ErrorReporter.report("对话框展示");
        }

        @Override
        public void onSelected(int position, String value, boolean enforce) {
            //关闭广告回调
            ErrorReporter.report("onSelected: 广告被关闭");
            // After a dislike choice, getExpressAd returns null.
            expressAd = null;
        }

        @Override
        public void onCancel() {
            ErrorReporter.report("回调：取消");
            if (messageListener != null)
                messageListener.onMessage("onCancel: 回调：取消");
        }
    }

    class DislikeItemClickListener implements DislikeDialog.OnDislikeItemClick {
        @Override
        public void onItemClick(FilterWord fw) {
            expressAd = null;
            messageListener.onMessage("把选中的关键词: " + fw.getName() + " 告诉服务器");
        }

        @Override
        public void onCancel() {
            ErrorReporter.report("点击取消");
            expressAd = null;
        }
    }

    class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
        @Override
        public void onError(int code, String message) {
            ErrorReporter.report("请求错误");
            if (messageListener != null)
                messageListener.onMessage("AD-" + message + ":" + code + ":" + adKey);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ads) {
            ErrorReporter.report("请求成功");
            rewardAd = ads;
            rewardAd.setRewardAdInteractionListener(new AdInteractionListener());
        }

        @Override
        public void onRewardVideoCached() {
        }
    }

    /**
     * Load listener for loadRewardAdWithResult. It reports success or failure through callback
     * and, when autoPlay is set, shows the video once it is cached.
     */
    class RetryRewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
        private ResultCallback callback;
        private boolean autoPlay;

        public RetryRewardVideoLoadListener(ResultCallback callback, boolean autoPlay) {
            this.callback = callback;
            this.autoPlay = autoPlay;
        }

        @Override
        public void onError(int code, String message) {
            ErrorReporter.report("onError：" + code + ":" + message);
            // Every callback in this listener returns early once loadingFlag is true, so a result
            // that arrives after the flag is set is dropped.
            if (loadingFlag.get())
                return;

            callback.onResult(false);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ads) {
            ErrorReporter.report("onRewardVideoAdLoad：请求成功");

            if (loadingFlag.get())
                return;

            // rewardAd is stored here before callback runs, and onRewardVideoCached relies on it
            // when autoPlay shows the video.
            rewardAd = ads;
            rewardAd.setRewardAdInteractionListener(new AdInteractionListener());

            callback.onResult(true);
        }

        @Override
        public void onRewardVideoCached() {
            ErrorReporter.report("onRewardVideoCached：广告缓存就绪");
            if (loadingFlag.get())
                return;

            if (autoPlay)
                rewardAd.showRewardVideoAd(activity);
        }
    }

    class AdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
            // The close message starts with adKey, unlike the full-screen close message.
            if (messageListener != null)
                messageListener.onMessage(adKey + "视频广告");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
        }
    }

    /**
     * Receives the notices this controller sends to its caller: load errors, closes, dislike
     * choices, and the empty signals for show and render failure.
     */
    public interface MessageCallback{
        void onMessage(String message);
    }

    /**
     * The width is converted with ScreenUtils.adaptSize and the container is emptied before one
     * template ad is requested. The height passes through unchanged, and the image size is fixed
     * at 640 by 320.
     */
    public void loadBannerAd(TTAdNative adNative, String adKey, int width, int height, boolean replace) {
        int adWidth = ScreenUtils.adaptSize(activity, width);
        if (container != null)
            container.removeAllViews();

        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(adKey)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(adWidth, height)
            .setImageAcceptedSize(640, 320)
            .build();

        adNative.loadNativeExpressAd(adSlot, new ads.loader.NativeExpressLoadListener(this, replace));
    }

    //绑定广告行为
    public int status;
    /**
     * Attaches the show and render listener, and the SDK dislike callback through setupDislike
     * with false.
     */
    public final void bindExpressAd(final TTNativeExpressAd ad, final boolean replace) {
        ad.setExpressInteractionListener(new ads.loader.ExpressAdInteractionListener(this, replace));
        setupDislike(ad, false);

        // The controller becomes the download listener only when the interaction type is 4.
        switch(ad.getInteractionType()) {
            case 4:
                ad.setDownloadListener(this);
                break;
        }
    }

    /**
     * Requests a reward video with a fixed reward name, reward amount 3 and orientation 2.
     * RewardVideoLoadListener stores the result in rewardAd.
     */
    public void loadRewardAd(TTAdNative adNative, String adKey, int width, int height) {
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(adKey)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(width, height)
            .setRewardName("金币")
            .setRewardAmount(3)
            .setUserID("user123")
            .setMediaExtra("media_extra")
            .setOrientation(2)
            .build();

        adNative.loadRewardVideoAd(adSlot, new ads.loader.RewardVideoLoadListener(this));
    }

    //穿山甲激励视频特殊处理
    public void loadRewardAdWithResult(TTAdNative adNative, String adKey, int width, int height, boolean autoPlay, ResultCallback callback) {
        // With an empty key, or when NetworkReceiver.connected is false, this reports false at
        // once and starts neither the timer nor the request.
        if (TextUtils.isEmpty(adKey) || !NetworkReceiver.connected.get()) {
            callback.onResult(false);
            return;
        }

        // AdCheckTask runs once, 10000 ms (10 s) later, and is given this controller and the same
        // callback.
        Timer timer = new Timer();
        timer.schedule(new AdCheckTask(this, callback), 10000);

        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(adKey)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(width, height)
            .setRewardName("金币")
            .setRewardAmount(3)
            .setUserID("user123")
            .setMediaExtra("media_extra")
            .setOrientation(2)
            .build();

        adNative.loadRewardVideoAd(adSlot, new ads.loader.RetryRewardVideoLoadListener(this, callback, autoPlay));
    }

    /**
     * orientation goes straight into the slot, and FullScreenLoadListener receives the result.
     */
    public void loadFullScreenAd(TTAdNative adNative, String adKey, int width, int height, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(adKey)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(width, height)
            .setOrientation(orientation)
            .build();

        adNative.loadFullScreenVideoAd(adSlot, new ads.loader.FullScreenLoadListener(this));
    }

    /**
     * 设置广告的不喜欢处理：自定义对话框或 SDK 的回调
     */
    public final void setupDislike(TTNativeExpressAd ad, boolean customDialog) {
        // bindExpressAd passes false, so template ads use the SDK's own dislike flow with
        // DislikeCallback.
        if (customDialog) {
            List<FilterWord> words = ad.getFilterWords();

            // With no filter words there is nothing to list, so neither a dialog nor a callback is
            // set.
            if (words == null || words.isEmpty())
                return;

            DislikeDialog dialog = new DislikeDialog(activity.getApplicationContext(), words);
            dialog.setOnDislikeItemClick(new ads.loader.DislikeItemClickListener(this));
            ad.setDislikeDialog(dialog);
        } else {
            ad.setDislikeCallback(activity, new ads.loader.DislikeCallback(this));
        }
    }

    @Override
    public void onIdle() {
        ErrorReporter.report("点击开始下载");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // downloading only goes from false to true here, so this report is sent once unless
        // setDownloading resets the flag.
        if (!downloading) {
            ErrorReporter.report("下载中，点击暂停");
            downloading = true;
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ErrorReporter.report("下载暂停，点击继续");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ErrorReporter.report("下载失败，点击重新下载");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        ErrorReporter.report("安装完成，点击图片打开");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ErrorReporter.report("点击安装");
    }

    /**
     * loadRewardAdWithResult and its listener call this with false for an empty key, no network or
     * a load error, and with true when the ad arrives.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }
}
