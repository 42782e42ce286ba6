/*
 * Holds one subject or series card as public fields with plain getters; num_stories is a stored
 * count, and nothing here checks or derives any value.
 */
package com.rallevel.model.bean;

/**
 * A subject or series card.
 */
public class SubjectTable {
    public int id;
    public String picture;
    public String title;
    public String guide;
    public int num_stories;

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

    public int getNum_stories() {
        return num_stories;
    }
}
