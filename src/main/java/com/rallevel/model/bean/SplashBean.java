/*
 * Holds the launch images directly under data. Each entry pairs a picture path with a url, and
 * both are read through getters only.
 */
package com.rallevel.model.bean;

import java.util.List;

/**
 * Launch images (initImg, no wrapper).
 */
public class SplashBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String picture;
        public String url;

        public String getPicture() {
            return picture;
        }

        public String getUrl() {
            return url;
        }
    }
}
