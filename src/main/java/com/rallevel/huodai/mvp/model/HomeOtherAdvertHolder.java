package com.rallevel.huodai.mvp.model;

import android.view.View;

import app.ui.click.ListItem;

/**
 * Row holding a rendered express ad view. hideBottomIndicator hides the row's bottom indicator.
 */
public class HomeOtherAdvertHolder extends ListItem {
    public View adView;
    public boolean hideBottomIndicator;

    public HomeOtherAdvertHolder(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public boolean isHideBottomIndicator() {
        return hideBottomIndicator;
    }

    public void setHideBottomIndicator(boolean hideBottomIndicator) {
        this.hideBottomIndicator = hideBottomIndicator;
    }
}
