/*
 * Subclass of JCommonService that adds nothing; all behavior comes from the superclass.
 */
package com.rallevel.huodai.service;

import cn.jpush.android.service.JCommonService;

public class MyJGService extends JCommonService {
}
