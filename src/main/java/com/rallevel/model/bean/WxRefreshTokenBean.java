/*
 * Holds a token refresh reply as public fields with getters, the error pair beside openid and both
 * tokens; an int errcode that is never set reads 0.
 */
package com.rallevel.model.bean;

/**
 * WeChat token refresh reply (sns/oauth2/refresh_token). errcode is 0 (absent) on success.
 */
public class WxRefreshTokenBean {
    public int errcode;
    public String errmsg;
    public String openid;
    public String access_token;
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

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
