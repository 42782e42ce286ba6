package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted when the exchange button is tapped; the subscriber opens the exchange dialog.
 */
public class DuihuanDouBean {
}
