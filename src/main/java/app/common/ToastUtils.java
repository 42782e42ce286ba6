package app.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rallevel.baselib.R;

public class ToastUtils {

    /**
     * 在底部显示自定义view的Toast
     */
    public static void showToast(Context mContext, String tip, int duration) {
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.BOTTOM, 0, 80);
        View view_toast = LayoutInflater.from(mContext).inflate(R.layout.toast_custom, null);
        ((TextView)view_toast.findViewById(R.id.tv_prompt)).setText(tip);
        toast.setView(view_toast);
        toast.setDuration(duration);
        toast.show();

    }

    /**
     * 在底部显示自定义view的Toast，visibility为true时隐藏该view
     */
    public static void showToastWithVisibility(Context mContext, String tip, int duration, boolean visibility) {
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.BOTTOM, 0, 80);
        View view_toast = LayoutInflater.from(mContext).inflate(R.layout.toast_custom, null);
        if (visibility) {
            view_toast.setVisibility(View.GONE);
        }
        ((TextView)view_toast.findViewById(R.id.tv_prompt)).setText(tip);
        toast.setView(view_toast);
        toast.setDuration(duration);
        toast.show();

    }

    /**
     * 在指定位置显示自定义view的Toast
     */
    public static void showToastWithGravity(Context mContext, String tip, int duration, int gravity) {
        Toast toast = new Toast(mContext);
        toast.setGravity(gravity, 0, 0);
        View view_toast = LayoutInflater.from(mContext).inflate(R.layout.toast_custom, null);
        ((TextView)view_toast.findViewById(R.id.tv_prompt)).setText(tip);
        toast.setView(view_toast);
        toast.setDuration(duration);
        toast.show();
    }
}
