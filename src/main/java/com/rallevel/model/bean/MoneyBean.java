package com.rallevel.model.bean;

/**
 * Cash withdrawal reply (ex_change/money_ex_change) with the user's remaining cash.
 */
public class MoneyBean {
    public UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        public int treasureB;

        public int getTreasureB() {
            return treasureB;
        }
    }
}
