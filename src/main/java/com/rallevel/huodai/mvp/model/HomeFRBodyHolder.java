package com.rallevel.huodai.mvp.model;

import app.ui.click.ListItem;

import com.rallevel.model.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Row with a list of loan products. The list is kept by reference; callers append later pages to
 * it.
 */
public class HomeFRBodyHolder extends ListItem {
    public List<HistoryBean> homeBodyBeanList = new ArrayList<>();

    public List<HistoryBean> getHomeBodyBeanList() {
        return homeBodyBeanList;
    }

    public void setHomeBodyBeanList(List<HistoryBean> homeBodyBeanList) {
        this.homeBodyBeanList = homeBodyBeanList;
    }
}
