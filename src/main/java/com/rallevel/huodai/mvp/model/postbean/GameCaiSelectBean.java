package com.rallevel.huodai.mvp.model.postbean;

import android.widget.CheckBox;

/**
 * Posted when a character of the idiom game is picked: its text and the CheckBox that was checked.
 */
public class GameCaiSelectBean {
    public String text;
    public CheckBox checkBox;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
