package ads.loader;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the app's one ad manager; every activity creates its ad loader through it.
 */
public class AdManagerHolder {

    private static final TTAdManager adManager = new TTAdManager();

    public static TTAdManager get() {
        return adManager;
    }
}
