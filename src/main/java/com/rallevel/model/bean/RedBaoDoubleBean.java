package com.rallevel.model.bean;

/**
 * Data of record/rewardResultRecord, record/rewardResultDoubleRecord. Callers only read the
 * reply's status, so it carries no fields.
 */
public class RedBaoDoubleBean {
}
