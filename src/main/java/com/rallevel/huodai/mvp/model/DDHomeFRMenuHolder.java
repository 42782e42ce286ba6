/*
 * List row that carries subject cards as SubjectTable entries.
 */
package com.rallevel.huodai.mvp.model;

import app.ui.click.ListItem;

import com.rallevel.model.bean.SubjectTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Row with the subject cards.
 */
public class DDHomeFRMenuHolder extends ListItem {
    /**
     * Starts empty, so getSubjects returns a non-null list until setSubjects passes null.
     */
    public List<SubjectTable> subjects = new ArrayList<>();

    public List<SubjectTable> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectTable> subjects) {
        this.subjects = subjects;
    }
}
