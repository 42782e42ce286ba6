package com.rallevel.huodai.mvp.model;

import app.ui.click.ListItem;

import com.rallevel.model.bean.SubjectTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Row with the subject cards.
 */
public class DDHomeFRMenuHolder extends ListItem {
    public List<SubjectTable> loanCategoriesBean = new ArrayList<>();

    public List<SubjectTable> getLoanCategoriesBean() {
        return loanCategoriesBean;
    }

    public void setLoanCategoriesBean(List<SubjectTable> loanCategoriesBean) {
        this.loanCategoriesBean = loanCategoriesBean;
    }
}
