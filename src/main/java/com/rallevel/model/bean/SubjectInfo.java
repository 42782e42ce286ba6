package com.rallevel.model.bean;

import java.util.List;

/**
 * One page of a subject's stories (subject/{id}/story/, no wrapper) with the subject picture.
 */
public class SubjectInfo {
    public String result;
    public String picture;
    public List<StoryTable> data;
    public int total_pages;

    public String getResult() {
        return result;
    }

    public String getPicture() {
        return picture;
    }

    public List<StoryTable> getData() {
        return data;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
