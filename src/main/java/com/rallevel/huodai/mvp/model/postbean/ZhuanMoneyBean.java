/*
 * One object serves as both event and saved record. The one-argument constructor wraps the
 * activity's timer state for posting, while the no-argument constructor leaves activityTimer null
 * and the setters fill in the join time.
 */
package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted to join the earn-cash activity with its current timer state; also the saved join time
 * (year, month, day, hour, min).
 */
public class ZhuanMoneyBean {
    /**
     * Null when built with the no-argument constructor; there is no setter, so only the other
     * constructor sets it.
     */
    public CurrentActivityTimerBean activityTimer;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int min;

    public ZhuanMoneyBean() {
    }

    public ZhuanMoneyBean(CurrentActivityTimerBean activityTimer) {
        this.activityTimer = activityTimer;
    }

    public CurrentActivityTimerBean getActivityTimer() {
        return activityTimer;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
