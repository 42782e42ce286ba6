package com.rallevel.huodai.mvp.model;

import app.ui.click.MenuItem2;

/**
 * Header row with a large picture (the subject's image).
 */
public class HomeFRBigBackHoder extends MenuItem2 {
    public String url;

    public HomeFRBigBackHoder(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
