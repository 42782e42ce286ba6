/*
 * Holds a two-level tree in which each classification has a name and a list of tags, and each tag
 * has an id and a name.
 */
package com.rallevel.model.bean;

import java.util.List;

/**
 * Story classifications and their tags (tag/classification/, no wrapper).
 */
public class AllStoryBean {
    public List<ClassificationBean> classification;

    public List<ClassificationBean> getClassification() {
        return classification;
    }

    public static class ClassificationBean {
        public String name;
        public List<TagListBean> tag_list;

        public String getName() {
            return name;
        }

        public List<TagListBean> getTag_list() {
            return tag_list;
        }

        public static class TagListBean {
            /**
             * LabelInfo describes the per-tag story pages that are requested under such an id.
             */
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
}
