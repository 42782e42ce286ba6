package com.rallevel.model.bean;

/**
 * WeChat access token reply (sns/oauth2/access_token). errcode is 0 (absent) on success.
 */
public class WxLoginBackBean {
    public int errcode;
    public String errmsg;
    public String openid;
    public String refresh_token;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
