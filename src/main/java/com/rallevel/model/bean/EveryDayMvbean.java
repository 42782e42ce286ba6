/*
 * Holds how many videos count so far today and the limit, and compares neither.
 */
package com.rallevel.model.bean;

/**
 * Daily video counter (act/edMovieCount).
 */
public class EveryDayMvbean {
    public int limit_count;
    public int act_count;

    public int getLimit_count() {
        return limit_count;
    }

    public int getAct_count() {
        return act_count;
    }
}
