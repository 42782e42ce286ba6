/*
 * Sets up an AdController for a full-screen video, starts loading it, and shows it on request. The
 * constructor looks up the channel key for adKey in App.channelParams. When no key is found it
 * returns without a controller, and showFullScreenAd then always returns false. Controller
 * messages reach the presenter through MessageForwarder.
 */
package ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.rallevel.baselib.myapplication.App;

import app.presenter.BasePresenter;

public class FullScreenLoader {
    public Activity activity;
    public AdController adController;

    public FullScreenLoader(ViewGroup container, Activity activity, int index, boolean loaded, TTAdNative adNative, String adKey, int width, int height, int orientation, BasePresenter presenter) {
        this.activity = activity;

        if (App.channelParams == null || App.channelParams.get(adKey) == null)
            return;

        adController = new AdController(container, activity);
        adController.setAdIndex(index);
        adController.setLoaded(loaded);
        adController.setAdKey(adKey);
        adController.setMessageListener(new MessageForwarder(this, presenter));

        // The controller keeps the caller's key for its messages, while the request uses the
        // channel key.
        String channelAdKey = App.channelParams.get(adKey);
        adController.loadFullScreenAd(adNative, channelAdKey, width, height, orientation);
    }

    public boolean showFullScreenAd() {
        // Showing needs the cached video (adReady) as well as the loaded ad object.
        if (adController == null || !adController.isAdReady() || adController.getFullScreenAd() == null)
            return false;

        adController.getFullScreenAd().showFullScreenVideoAd(activity);
        return true;
    }
}
