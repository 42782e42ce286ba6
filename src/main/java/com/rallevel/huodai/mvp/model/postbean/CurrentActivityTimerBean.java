package com.rallevel.huodai.mvp.model.postbean;

/**
 * State of the earn-cash activity shown on the banner: whether it is running, the seconds left and
 * whether the user has joined.
 */
public class CurrentActivityTimerBean {
    public boolean startActivity;
    public int time;
    public boolean join;

    public boolean isStartActivity() {
        return startActivity;
    }

    public void setStartActivity(boolean startActivity) {
        this.startActivity = startActivity;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }
}
