/*
 * Holds one express banner: the constructor starts loading it through a new AdController, and the
 * two show methods move the rendered view into a target container. While no view has rendered, a
 * show call schedules a refresh task on a fresh Timer. Release detaches and destroys the ad,
 * cancels that timer and drops the activity. The static accessors let other classes read
 * retryCount and activity, and write retryCount.
 */
package ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.rallevel.baselib.myapplication.App;

import app.common.ErrorReporter;
import app.presenter.BasePresenter;

import java.util.Map;
import java.util.Timer;

public class ExpressAdManager {

    /**
     * Null when no ad id was configured and again after release, and every public method checks it
     * before use.
     */
    public AdController adView;
    public ViewGroup container;
    public Activity activity;
    public Timer timer;
    public int retryCount;

    /**
     * Loads an express banner only when App.channelParams has an ad id for type. Otherwise adView,
     * activity and container stay null, and both show methods return false.
     */
    public ExpressAdManager(ViewGroup container,
                            Activity context, TTAdNative adNativeLoader,
                            String type, int width, int height, boolean auto, BasePresenter presenter) {
        ErrorReporter.report("App.idMap: " + App.channelParams);
        Map<String, String> idMap = App.channelParams;
        if (idMap != null && idMap.get(type) != null) {
            this.activity = context;
            this.container = container;
            adView = new AdController(container, context);
            adView.setAdKey(type);
            // Clicks reach the controller's message listener, which is set here to a
            // SplashMessageForwarder that holds this manager and the presenter.
            adView.setMessageListener(new SplashMessageForwarder(this, presenter));
            adView.loadBannerAd(adNativeLoader, App.channelParams.get(type), width, height, auto);
        }

    }

    public static int getRetryCount(ExpressAdManager manager) {
        return manager.retryCount;
    }

    public static Activity getActivity(ExpressAdManager manager) {
        return manager.activity;
    }

    public static int setRetryCount(ExpressAdManager manager, int retryCount) {
        manager.retryCount = retryCount;
        return retryCount;
    }

    /**
     * The view is detached from its parent and the container before destroy(). Then adView is
     * nulled, so later show calls return false without starting a timer.
     */
    public void release() {
        if (adView != null && adView.getExpressAd() != null) {
            if (adView.getView() != null) {
                ViewGroup parent = (ViewGroup) adView.getView().getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (container != null) {
                container.removeAllViews();
                container.removeView(adView.getView());
            }
            adView.getExpressAd().destroy();
            adView = null;
        }
        if (timer != null)
            timer.cancel();
        if (activity != null)
            activity = null;
    }

    /**
     * Returns true whenever a rendered view exists, even if the activity is finishing and the view
     * is not added. Returns false when no ad was configured, or after scheduling the refresh task
     * while the view is pending.
     */
    public boolean showInto(ViewGroup container) {
        if (adView != null && adView.getView() != null) {
            container.removeAllViews();
            // A View can have only one parent, so it is detached from its current one before
            // addView.
            ViewGroup parent = (ViewGroup) adView.getView().getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            if (activity != null && !activity.isFinishing()) {
                container.addView(adView.getView());
            }
            return true;
        }
        if (adView != null) {
            ErrorReporter.report("我进来的定时器准备: " + adView + "  view: " + adView.getView());
            // Each call cancels the earlier Timer before it creates a new one, so release cancels
            // the only one left.
            if (timer != null)
                timer.cancel();
            timer = new Timer();
            // With delay 0 the first run is immediate, and a 200 ms period gives about five runs a
            // second until the timer is cancelled.
            timer.schedule(new BannerRefreshTask(this, container), 0
                    , 200);
            return false;
        }
        return false;
    }


    /**
     * Works like showInto, but onDraw fires only when the view was actually added. On the pending
     * path the callback is handed to CallbackRefreshTask instead.
     */
    public boolean showIntoWithCallback(ViewGroup container, DrawCallback callback) {
        if (adView != null && adView.getView() != null) {
            container.removeAllViews();
            ViewGroup parent = (ViewGroup) adView.getView().getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            if (activity != null && !activity.isFinishing()) {
                container.addView(adView.getView());
                if (callback != null) {
                    callback.onDraw();
                }
            }
            return true;
        }
        if (adView != null) {
            ErrorReporter.report("我进来的定时器准备: " + adView + "  view: " + adView.getView());
            if (timer != null)
                timer.cancel();
            timer = new Timer();
            timer.schedule(new CallbackRefreshTask(this, container, callback), 0
                    , 200);
        }
        return false;
    }

    public interface DrawCallback {
        void onDraw();
    }

}
