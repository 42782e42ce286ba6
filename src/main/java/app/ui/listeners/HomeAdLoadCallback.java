/*
 * Receives the result of a native express ad load for the home screen. Load errors are only
 * reported, and a null or empty result is reported and dropped. Otherwise the first ad is stored
 * on the fragment, bound with the row index and tag given at construction, and then rendered.
 */
package app.ui.listeners;

import app.common.ErrorReporter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.rallevel.huodai.ui.fragments.HomeFragment;

import java.util.List;

public class HomeAdLoadCallback implements TTAdNative.NativeExpressAdListener
{
    public final HomeFragment homeFragment;
    public final int index;
    public final String tag;
    public HomeAdLoadCallback(final HomeFragment fragment, final int index, final String tag)
    {
        this.homeFragment = fragment;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public void onError(final int code, final String message)
    {
        ErrorReporter.report("load error : " + code + ", " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)
    {
        // Both null and an empty list stop here. Past this check only ads.get(0) is used, and any
        // further ads are ignored.
        if (ads == null || ads.size() == 0)
        {
            ErrorReporter.report("拿不到广告: " + ads + "   ads.size: " + (ads == null ? 0 : ads.size()));
            return;
        }
        ErrorReporter.report("我已经加载了");
        HomeFragment.setExpressAd(homeFragment, ads.get(0));
        // Binding reads the ad back from the fragment, so the setter call above must come first.
        HomeFragment.bindExpressAd(homeFragment, HomeFragment.getExpressAd(homeFragment), index, tag);
        // render() runs only after bindExpressAd has handled the stored ad.
        HomeFragment.getExpressAd(homeFragment).render();

    }
}
