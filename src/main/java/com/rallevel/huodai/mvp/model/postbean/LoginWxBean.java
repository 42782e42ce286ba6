package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted after the WeChat user info arrives: whether the login succeeded, the nickname and the
 * avatar url.
 */
public class LoginWxBean {
    public boolean login;
    public String nickname;
    public String headimgurl;

    public LoginWxBean(boolean login, String nickname, String headimgurl) {
        this.login = login;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
    }

    public boolean isLogin() {
        return login;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
