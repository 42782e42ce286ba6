package com.rallevel.model.bean;

/**
 * Data of record/appLightenRecord, record/appRouseRecord. Callers only read the reply's status, so
 * it carries no fields.
 */
public class AppLightorRestart {
}
