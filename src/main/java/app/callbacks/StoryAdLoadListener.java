/*
 * Load callback for StoryActivity's express ad request. Errors are only logged. On success, the
 * first ad in the list is stored on the activity, bound with id "5" and position 0, rendered, and
 * its view logged.
 */
package app.callbacks;

import app.common.ErrorReporter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.rallevel.huodai.StoryActivity;

import java.util.List;

public class StoryAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final StoryActivity activity;

    public StoryAdLoadListener(StoryActivity storyActivity) {
        activity = storyActivity;
    }

    @Override
    public void onError(int code, String message) {
        ErrorReporter.report("load error : " + code + ", " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list returns quietly; ads after the first are ignored.
        if (ads == null || ads.size() == 0) {
            return;
        }
        StoryActivity.setExpressAd(activity, ads.get(0));
        StoryActivity.bindExpressAd(activity, StoryActivity.getExpressAd(activity), "5", 0);
        StoryActivity.getExpressAd(activity).render();
        ErrorReporter.report("ad是 广告信息:   view: " + ads.get(0).getExpressAdView());
    }
}
