package com.rallevel.model.bean;

/**
 * Data of record/guessIdiomRecord. Callers only read the reply's status, so it carries no fields.
 */
public class GameCaiguessIdiomRecordBean {
}
