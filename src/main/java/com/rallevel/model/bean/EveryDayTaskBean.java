package com.rallevel.model.bean;

/**
 * One row of a task list (icon drawable id, title, description, button text). Built locally, never
 * from the network.
 */
public class EveryDayTaskBean {
    public int icon;
    public String day;
    public String state;
    public String buttonInfo;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(String buttonInfo) {
        this.buttonInfo = buttonInfo;
    }
}
