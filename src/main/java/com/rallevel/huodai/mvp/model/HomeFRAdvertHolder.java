package com.rallevel.huodai.mvp.model;

import android.content.Context;

import app.ui.click.ListItem;

/**
 * Advert row (the daily task card in the earn list, an advert slot in the story lists).
 */
public class HomeFRAdvertHolder extends ListItem {
    public Context context;

    public HomeFRAdvertHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
