package com.rallevel.huodai.mvp.model.postbean;

/**
 * A push message (title and body) handed from the receiver to the screen that shows it.
 */
public class JPushReciverBean {
    public String title;
    public String body;

    public JPushReciverBean(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
