package com.rallevel.huodai.mvp.model.postbean;

/**
 * Asks for a web page: posted sticky with the page's url, then WebActivity is started and reads it.
 */
public class WebViewBean {
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
