package com.rallevel.huodai.mvp.model;

import android.view.View;

import app.ui.click.ListItem;

/**
 * Row holding a rendered express ad view. hideBottomInditor hides the row's bottom indicator.
 */
public class HomeOtherAdvertHolder extends ListItem {
    public View adView;
    public boolean hideBottomInditor;

    public HomeOtherAdvertHolder(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public boolean isHideBottomInditor() {
        return hideBottomInditor;
    }

    public void setHideBottomInditor(boolean hideBottomInditor) {
        this.hideBottomInditor = hideBottomInditor;
    }
}
