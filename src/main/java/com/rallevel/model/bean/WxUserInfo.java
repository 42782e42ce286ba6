package com.rallevel.model.bean;

/**
 * WeChat user info reply (sns/userinfo). errcode is 0 (absent) on success.
 */
public class WxUserInfo {
    public int errcode;
    public String errmsg;
    public String nickname;
    public String headimgurl;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
