package com.rallevel.huodai.mvp.model.postbean;

/**
 * Posted when a reward or full-screen video closes: which ad slot it was (type) and whether the
 * video was watched (success).
 */
public class AdverdialogBean {
    public int type;
    public boolean success;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
