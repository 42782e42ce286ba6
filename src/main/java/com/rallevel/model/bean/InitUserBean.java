package com.rallevel.model.bean;

/**
 * First-open reply (record/appOpenRecord): the server token and the user. openId may be absent or
 * null.
 */
public class InitUserBean {
    public String token;
    public UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        public Object openId;
        public int treasureA;
        public int treasureB;

        public Object getOpenId() {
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
