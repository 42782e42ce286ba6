package com.rallevel.model.bean;

/**
 * Data of record/listenStoryRecord, record/taletellingRecord. Callers only read the reply's
 * status, so it carries no fields.
 */
public class SpekStoryisFinish {
}
