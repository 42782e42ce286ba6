package com.rallevel.huodai.mvp.model;

import android.content.Context;

import app.ui.click.MenuItem2;

/**
 * Advert row (the daily task card in the earn list, an advert slot in the story lists).
 */
public class HomeFRAdvertHolder extends MenuItem2 {
    public Context context;

    public HomeFRAdvertHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
