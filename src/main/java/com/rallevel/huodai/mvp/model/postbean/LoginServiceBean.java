package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted after signing in to the app's server; login tells whether it succeeded.
 */
public class LoginServiceBean {
    public boolean login;

    public LoginServiceBean(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
