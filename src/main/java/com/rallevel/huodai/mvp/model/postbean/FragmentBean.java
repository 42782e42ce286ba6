package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted to switch the main screen to the tab at index.
 */
public class FragmentBean {
    public int index;

    public FragmentBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
