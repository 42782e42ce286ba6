/*
 * Load listener for express ads. It keeps the first ad returned, binds it through the controller
 * with the replace flag, and then calls render() on it.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.common.ErrorReporter;

import java.util.List;

public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener{

    public final AdController adView;
    public final boolean replaceOld;

    public NativeExpressLoadListener(AdController controller, boolean replace) {
        this.adView = controller;
        this.replaceOld = replace;
    }

    @Override
    public void onError(int code, String message) {
        ErrorReporter.report("load error : " + code + ", " + message);
        // A load error clears the container, which removes an older banner even when replaceOld is
        // false.
        if (adView.getContainer() != null) {
            adView.getContainer().removeAllViews();
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is ignored, leaving any earlier ad in place.
        if (ads == null || ads.size() == 0) {
            return;
        }
        adView.setExpressAd(ads.get(0));
        adView.bindExpressAd(adView.getExpressAd(), replaceOld);
        adView.getExpressAd().render();

    }

}
