// Stand-in for the ad SDK's FilterWord: one "not interested" reason an express ad offers, shown by
// the app's DislikeDialog.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
