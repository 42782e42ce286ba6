/*
 * Gathers an app update's details through setters only, so readers take the values from the public
 * fields; the class checks nothing and keeps each value as given.
 */
package com.rallevel.model.bean;

/**
 * Description of an app update. Built locally.
 */
public class UpdateBean {
    public String apk_name;
    public String apkUrl;
    /**
     * An int code, unlike versionName and target_size, which both stay text.
     */
    public int versionCode;
    public String new_md5;
    public String target_size;
    public String versionName;
    public String updateLog;

    public void setApk_name(String apk_name) {
        this.apk_name = apk_name;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setNew_md5(String new_md5) {
        this.new_md5 = new_md5;
    }

    public void setTarget_size(String target_size) {
        this.target_size = target_size;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }
}
