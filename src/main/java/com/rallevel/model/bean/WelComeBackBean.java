package com.rallevel.model.bean;

/**
 * Data of record/backRecord. Callers only read the reply's status, so it carries no fields.
 */
public class WelComeBackBean {
}
