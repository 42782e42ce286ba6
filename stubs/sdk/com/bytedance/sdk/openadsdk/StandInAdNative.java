// Stand-in for the ad SDK's loader behind TTAdNative and for the ad objects it hands out. No
// network: every load answers on the main looper. Express and splash ads are a plain view with the
// word "AD" on a solid colour; reward and full-screen videos play nothing and run their listener
// straight through. An empty code id answers onError, so the app's error paths run too.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class StandInAdNative implements TTAdNative {
    static final int ERROR_CODE_NO_CODE_ID = -1;
    static final String ERROR_NO_CODE_ID = "no code id";
    /** A splash ad ends by onAdTimeOver this long after its listener is set. */
    static final long SPLASH_TIME_MS = 3000;
    /** Height of an express ad whose slot leaves the height to the SDK. */
    static final float EXPRESS_DEFAULT_HEIGHT_DP = 60;
    /** Stand-in ads open a page; they are never download ads (type 4). */
    static final int INTERACTION_TYPE = 2;

    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A container (hosts treat an express ad view as a ViewGroup) holding the word "AD". */
    static FrameLayout adView(Context context, int backgroundColor, float textSizeSp) {
        TextView text = new TextView(context);
        text.setText("AD");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        FrameLayout view = new FrameLayout(context);
        view.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(backgroundColor);
        view.setClickable(true);
        return view;
    }

    @Override
    public void loadNativeExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(ERROR_CODE_NO_CODE_ID, ERROR_NO_CODE_ID);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++)
                ads.add(new ExpressAd(context, adSlot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(ERROR_CODE_NO_CODE_ID, ERROR_NO_CODE_ID);
                return;
            }
            listener.onRewardVideoAdLoad(new RewardVideoAd(adSlot));
            // Posted again, so the app has handled the load before the video counts as cached.
            post(listener::onRewardVideoCached);
        });
    }

    @Override
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(ERROR_CODE_NO_CODE_ID, ERROR_NO_CODE_ID);
                return;
            }
            listener.onFullScreenVideoAdLoad(new FullScreenVideoAd());
            post(listener::onFullScreenVideoCached);
        });
    }

    /**
     * The stand-in answers at once, so timeout is never reached and onTimeout is not called.
     */
    @Override
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeout) {
        post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(ERROR_CODE_NO_CODE_ID, ERROR_NO_CODE_ID);
                return;
            }
            listener.onSplashAdLoad(new SplashAd(context));
        });
    }

    /**
     * render() reports onRenderSuccess; the view reports onAdShow once it is attached to a window
     * and onAdClicked when clicked.
     */
    static class ExpressAd implements TTNativeExpressAd {
        private final float widthDp;
        private final float heightDp;
        private FrameLayout view;
        private ExpressAdInteractionListener listener;
        private boolean shown;

        ExpressAd(Context context, AdSlot adSlot) {
            float density = context.getResources().getDisplayMetrics().density;
            widthDp = adSlot.expressViewAcceptedWidth > 0 ? adSlot.expressViewAcceptedWidth
                    : context.getResources().getDisplayMetrics().widthPixels / density;
            heightDp = adSlot.expressViewAcceptedHeight > 0 ? adSlot.expressViewAcceptedHeight
                    : EXPRESS_DEFAULT_HEIGHT_DP;
            view = adView(context, Color.rgb(0x1E, 0x6F, 0xB8), 20);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    adSlot.expressViewAcceptedWidth > 0 ? Math.round(widthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.round(heightDp * density)));
            view.setOnClickListener(v -> {
                if (listener != null)
                    listener.onAdClicked(v, INTERACTION_TYPE);
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShow(v, INTERACTION_TYPE);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public void render() {
            post(() -> {
                if (view != null && listener != null)
                    listener.onRenderSuccess(view, widthDp, heightDp);
            });
        }

        @Override
        public void destroy() {
            listener = null;
            view = null;
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_TYPE;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            // Not a download ad: there is no download to report.
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            // The plain view has no "not interested" menu to open.
        }

        @Override
        public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
            // The plain view has no "not interested" button to open the dialog with.
        }

        @Override
        public List<FilterWord> getFilterWords() {
            return new ArrayList<>(Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("重复出现")));
        }
    }

    static class RewardVideoAd implements TTRewardVideoAd {
        private final int rewardAmount;
        private final String rewardName;
        private RewardAdInteractionListener listener;

        RewardVideoAd(AdSlot adSlot) {
            rewardAmount = adSlot.rewardAmount;
            rewardName = adSlot.rewardName;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            // Not a download ad: there is no download to report.
        }

        /**
         * Each step is posted, so the app's reward and close paths run as they would after a video.
         */
        @Override
        public void showRewardVideoAd(Activity activity) {
            final RewardAdInteractionListener l = listener;
            if (l == null)
                return;
            post(l::onAdShow);
            post(l::onVideoComplete);
            post(() -> l.onRewardVerify(true, rewardAmount, rewardName));
            post(l::onAdClose);
        }
    }

    static class FullScreenVideoAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            // Not a download ad: there is no download to report.
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            final FullScreenVideoAdInteractionListener l = listener;
            if (l == null)
                return;
            post(l::onAdShow);
            post(l::onVideoComplete);
            post(l::onAdClose);
        }
    }

    /**
     * The view reports onAdShow once attached to a window. SPLASH_TIME_MS after the listener is set
     * the ad ends by onAdTimeOver; a click on the view ends it sooner by onAdClicked then onAdSkip.
     */
    static class SplashAd implements TTSplashAd {
        private final FrameLayout view;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable timeOver = this::timeOver;
        private AdInteractionListener listener;
        private boolean shown;
        private boolean ended;

        SplashAd(Context context) {
            view = adView(context, Color.rgb(0xD8, 0x43, 0x15), 48);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> {
                if (ended || listener == null)
                    return;
                ended = true;
                handler.removeCallbacks(timeOver);
                listener.onAdClicked(v, INTERACTION_TYPE);
                listener.onAdSkip();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && !ended && listener != null) {
                        shown = true;
                        listener.onAdShow(v, INTERACTION_TYPE);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        private void timeOver() {
            if (ended || listener == null)
                return;
            ended = true;
            listener.onAdTimeOver();
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
            handler.removeCallbacks(timeOver);
            if (listener != null && !ended) {
                if (!shown && view.isAttachedToWindow()) {
                    shown = true;
                    listener.onAdShow(view, INTERACTION_TYPE);
                }
                handler.postDelayed(timeOver, SPLASH_TIME_MS);
            }
        }
    }
}
