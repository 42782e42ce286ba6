/*
 * Stores WeChat login data in the private "wx_cache" SharedPreferences file: access and refresh
 * tokens, nickname, avatar, language, open id and a first-login flag. Each setter commits its key
 * at once. Getters return an empty string for a missing key, except isFirstLogin, which defaults
 * to true so a fresh install counts as a first login.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

public class WxPrefs {

    /**
     * Name of the preferences file; it is read only by the constructor, so later changes do not
     * switch files.
     */
    public String prefsName = "wx_cache";
    public SharedPreferences prefs;

    public WxPrefs(Context context) {
        this.prefs = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
    }

    //设置 微信AccessToken
    public void setAccessToken(String token) {

        SharedPreferences.Editor editor = this.prefs.edit();
        // The token is stored under "access_token", a separate key from "refresh_token".
        editor.putString("access_token", token);
        editor.commit();
        editor.apply();
    }

    //设置 微信头像
    public void setNickIcon(String icon) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("nickIcon", icon);
        editor.commit();
        editor.apply();
    }

    //微信本地语言版本
    public void setLang(String lang) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("lang", lang);
        editor.commit();
        editor.apply();
    }

    //设置 微信的昵称
    public void setNickName(String nickName) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("nickName", nickName);
        editor.commit();
        editor.apply();
    }

    //设置 微信的OpenId
    public void setOpenId(String openId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // getOpenId reads the same "openId" key and returns an empty string before any value has
        // been stored.
        editor.putString("openId", openId);
        editor.commit();
        editor.apply();
    }

    //微信的RefreshToken
    public void setRefreshToken(String refreshToken) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("refresh_token", refreshToken);
        editor.commit();
        editor.apply();
    }

    //设置是否是第一次登录
    public void setFirstLogin(boolean isFirstLogin) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Storing false makes isFirstLogin return false from then on, because the stored value
        // replaces the true default.
        editor.putBoolean("isFirstLogin", isFirstLogin);
        editor.commit();
        editor.apply();
    }

    //获取 微信头像
    public String getNickIcon() {
        return this.prefs.getString("nickIcon", "");
    }

    //获取本地语言版本
    public String getLang() {
        return this.prefs.getString("lang", "");
    }

    //获取微信昵称
    public String getNickName() {
        return this.prefs.getString("nickName", "");
    }

    //获取 微信OpenId
    public String getOpenId() {
        return this.prefs.getString("openId", "");
    }

    //获取 微信的RefreshToken
    public String getRefreshToken() {
        return this.prefs.getString("refresh_token", "");
    }

    //判断是否是第一次登录
    public boolean isFirstLogin() {
        // True until setFirstLogin stores a value.
        return this.prefs.getBoolean("isFirstLogin", true);
    }
}
