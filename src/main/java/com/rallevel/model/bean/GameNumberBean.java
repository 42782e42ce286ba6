package com.rallevel.model.bean;

/**
 * Plays used and allowed for a game or task (the *Count endpoints).
 */
public class GameNumberBean {
    public int act_count;
    public int limit_count;

    public int getAct_count() {
        return act_count;
    }

    public int getLimit_count() {
        return limit_count;
    }
}
