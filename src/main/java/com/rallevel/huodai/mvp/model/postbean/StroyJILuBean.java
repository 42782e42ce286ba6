package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted when a story has been listened to the end, so the listen is recorded.
 */
public class StroyJILuBean {
}
