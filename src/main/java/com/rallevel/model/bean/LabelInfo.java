package com.rallevel.model.bean;

import java.util.List;

/**
 * One page of the stories under a tag (tag/{id}/story/, no wrapper), shaped like SubjectInfo.
 */
public class LabelInfo {
    public String result;
    public List<StoryTable> data;
    public int total_pages;

    public String getResult() {
        return result;
    }

    public List<StoryTable> getData() {
        return data;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
