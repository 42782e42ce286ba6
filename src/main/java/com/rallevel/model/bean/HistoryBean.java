/*
 * Holds one loan product as the server sends it, with text fields, an icon path, two integer
 * limits and a page path, all read through getters.
 */
package com.rallevel.model.bean;

/**
 * A loan product row (element of NewHomeBodyBean.loanProduct).
 */
public class HistoryBean {
    public String icon;
    public String name;
    public int limitL;
    public int limitH;
    /**
     * Interest, period, profile and speed arrive as text and are never turned into numbers here.
     */
    public String interest;
    public String period;
    public String profile;
    public String speed;
    /**
     * The product's page, under ApiConfig.webUrl.
     */
    public String url;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getLimitL() {
        return limitL;
    }

    public int getLimitH() {
        return limitH;
    }

    public String getInterest() {
        return interest;
    }

    public String getPeriod() {
        return period;
    }

    public String getProfile() {
        return profile;
    }

    public String getSpeed() {
        return speed;
    }

    public String getUrl() {
        return url;
    }
}
