package com.rallevel.model.bean;

/**
 * Earn-cash activity: remaining time and whether the activity is running (act/getActRewardTime).
 */
public class ActRewardTimeBean {
    public int time;
    public boolean isAct;

    public int getTime() {
        return time;
    }

    public boolean isIsAct() {
        return isAct;
    }
}
