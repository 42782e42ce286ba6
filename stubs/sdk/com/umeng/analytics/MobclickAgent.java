// Stand-in for Umeng's MobclickAgent: page statistics. Nothing is sent anywhere; each resume is
// counted in memory under the page's (activity's) class name.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;
    private static final Map<String, Integer> resumeCounts = new HashMap<>();
    private static String currentPage;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static synchronized void onResume(Context context) {
        String page = context.getClass().getName();
        Integer count = resumeCounts.get(page);
        resumeCounts.put(page, count == null ? 1 : count + 1);
        currentPage = page;
    }

    public static synchronized void onPause(Context context) {
        if (context.getClass().getName().equals(currentPage))
            currentPage = null;
    }

    /**
     * How often the page with this class name was resumed.
     */
    public static synchronized int getResumeCount(String page) {
        Integer count = resumeCounts.get(page);
        return count == null ? 0 : count;
    }

    /**
     * The class name of the page resumed and not yet paused, or null.
     */
    public static synchronized String getCurrentPage() {
        return currentPage;
    }
}
