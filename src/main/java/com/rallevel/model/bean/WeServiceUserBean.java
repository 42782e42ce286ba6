/*
 * Holds the user's balance reply as public fields with getters, with the account itself nested as
 * UserBean.
 */
package com.rallevel.model.bean;

/**
 * The user's balances (user/getUser): exchanges done, beans earned today and the user.
 */
public class WeServiceUserBean {
    public int ex_count;
    public int today_treasureA;
    public UserBean user;

    public int getEx_count() {
        return ex_count;
    }

    public int getToday_treasureA() {
        return today_treasureA;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Two treasure counters and the openId, reached through getUser(), which holds null until a
     * user object is set.
     */
    public static class UserBean {
        public int treasureA;
        public int treasureB;
        public String openId;

        public int getTreasureA() {
            return treasureA;
        }

        public int getTreasureB() {
            return treasureB;
        }

        public String getOpenId() {
            return openId;
        }
    }
}
