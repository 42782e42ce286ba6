package com.rallevel.model.bean;

/**
 * Data of the *FailedRecord endpoints. Callers only read the reply's status, so it carries no
 * fields.
 */
public class GameIdiomFailedRecordBean {
}
