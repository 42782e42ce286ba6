/*
 * Holds one story row with its id, picture, title, short guide text and a list of tags, each tag
 * carrying an id and a name. This same type fills HttpResult.story_list and LabelInfo.data.
 */
package com.rallevel.model.bean;

import java.util.List;

/**
 * A story row of the lists (recommended, history, subject and tag pages).
 */
public class StoryTable {
    public int id;
    public String picture;
    public String title;
    public String guide;
    public List<TagsBean> tags;

    public int getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getGuide() {
        return guide;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public static class TagsBean {
        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
