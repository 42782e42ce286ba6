package app.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;

public class KeyboardUtils {
    /**
     * 判断点击位置是否在EditText之外
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框
                return false;
            } else {
                // 点击了EditText以外的区域
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 清除InputMethodManager对该context中View的引用 */
    public static void fixInputMethodLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] refList = { "mCurRootView", "mServedView", "mNextServedView" };
        for (String ref : refList) {
            try {
                Field f = InputMethodManager.class.getDeclaredField(ref);
                if (f != null) {
                    if (!f.isAccessible()) {
                        f.setAccessible(true);
                    }
                    View view = (View) f.get(imm);
                    if (view != null && view.getContext() == context) {
                        f.set(imm, null);
                    }
                }
            } catch (Throwable ignore) { }
        }
    }

}
