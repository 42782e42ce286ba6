package com.rallevel.model.bean;

/**
 * Data of record/zpRewardResultSumRecord. Callers only read the reply's status, so it carries no
 * fields.
 */
public class GameCircleReslutSumBean {
}
