/*
 * Wraps the quick-login reply's user object, whose nested class declares no fields.
 */
package com.rallevel.model.bean;

/**
 * Quick login reply (quickLogin).
 */
public class LoginCallBackBean {
    public UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
    }
}
