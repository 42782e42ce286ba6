/*
 * Holds the token at the top level and a nested user with an openId and two integer balances, all
 * read through getters.
 */
package com.rallevel.model.bean;

/**
 * Daily sign-in reply (record/newWcSignRecord): the server token and the user's balances.
 */
public class EveryDayLoginBean {
    public String token;
    public UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        /**
         * Unlike InitUserBean.UserBean, which types openId as Object, this one types it as a
         * String.
         */
        public String openId;
        public int treasureA;
        public int treasureB;

        public String getOpenId() {
            return openId;
        }

        public int getTreasureA() {
            return treasureA;
        }

        public int getTreasureB() {
            return treasureB;
        }
    }
}
