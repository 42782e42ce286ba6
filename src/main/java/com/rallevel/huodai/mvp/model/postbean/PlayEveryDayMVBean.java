package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted to start the daily reward video.
 */
public class PlayEveryDayMVBean {
}
