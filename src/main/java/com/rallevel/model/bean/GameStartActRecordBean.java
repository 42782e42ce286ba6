package com.rallevel.model.bean;

/**
 * Data of the *StartRecord endpoints. Callers only read the reply's status, so it carries no
 * fields.
 */
public class GameStartActRecordBean {
}
