package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted to show the guide popup: title, two lines of text (the second may be empty) and the guide
 * type.
 */
public class YinDaoBean {
    public String title;
    public String content;
    public String contentTwo;
    public int type;

    public YinDaoBean(String title, String content, String contentTwo, int type) {
        this.title = title;
        this.content = content;
        this.contentTwo = contentTwo;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public int getType() {
        return type;
    }
}
