package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted when the hammer animation ends; the egg game then shows the result.
 */
public class GameSmashBean {
}
