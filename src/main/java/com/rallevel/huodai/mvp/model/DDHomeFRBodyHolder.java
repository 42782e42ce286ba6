package com.rallevel.huodai.mvp.model;

import app.ui.click.ListItem;

import com.rallevel.model.bean.StoryTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Row with a list of stories. The list is kept by reference; callers append later pages to it.
 */
public class DDHomeFRBodyHolder extends ListItem {
    public List<StoryTable> homeBodyBeanList = new ArrayList<>();

    public List<StoryTable> getHomeBodyBeanList() {
        return homeBodyBeanList;
    }

    public void setHomeBodyBeanList(List<StoryTable> homeBodyBeanList) {
        this.homeBodyBeanList = homeBodyBeanList;
    }
}
