package com.rallevel.huodai.mvp.model;

import app.ui.click.ListItem;

/**
 * Header row with a large picture (the subject's image).
 */
public class HomeFRBigBackHoder extends ListItem {
    public String url;

    public HomeFRBigBackHoder(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
