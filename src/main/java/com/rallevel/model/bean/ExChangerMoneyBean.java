package com.rallevel.model.bean;

/**
 * Data of ex_change/treB_ex_change. Callers only read the reply's status, so it carries no fields.
 */
public class ExChangerMoneyBean {
}
