package app.common;

import android.app.Activity;
import android.app.Dialog;

import app.dialog.LoadingDialog;

import java.lang.ref.WeakReference;

public class LoadingDialogManager {

    public static LoadingDialogManager instance;

    public WeakReference<Activity> activityRef;
    public LoadingDialog dialog;
    public String message;
    public int indicatorStyle;

    /**
     * 获取静态加载框实例
     *
     * @param activity 当前页面
     * @param message  显示的消息
     * @param indicatorStyle 加载指示器的样式
     * @return 单例模式
     */
    public static LoadingDialogManager getInstance(Activity activity, String message, int indicatorStyle) {
        if (instance == null) {
            instance = new LoadingDialogManager();
        }
        instance.activityRef = new WeakReference<>(activity);
        instance.message = message;
        instance.indicatorStyle = indicatorStyle;
        return instance;
    }

    public void createDialog() {
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }
        LoadingDialog.Builder builder = new LoadingDialog.Builder(activityRef.get());
        builder.setMessage(message);
        builder.setIndicatorStyle(indicatorStyle);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        createDialog();
        if (dialog != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
    }
}
