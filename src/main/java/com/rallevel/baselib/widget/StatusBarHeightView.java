/*
 * Layout that makes room for the system status bar in one of two ways, chosen by the use_type XML
 * attribute. init reads the status bar height from the platform dimen resource, which stays 0
 * below KitKat or when that resource is missing. It then reads use_type: value 1 adds that height
 * as top padding and measures normally, while value 0 makes onMeasure force the view's own height
 * to exactly the status bar height. Any other value gets neither treatment.
 */
package com.rallevel.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.rallevel.baselib.R;

public class StatusBarHeightView extends LinearLayout {


    public int statusBarHeight;
    public int useType;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public final void init(@Nullable AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // A zero id means the platform has no such dimen, and the height is left at its
            // default of 0.
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }


        // With no attributes, useType stays 0, so the view measures itself as a status-bar-sized
        // spacer.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            useType = array.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            array.recycle();
        }

        // Existing left, right and bottom padding is kept and only the top is replaced.
        if (useType == 1) {
            setPadding(getPaddingLeft(),
                    statusBarHeight, getPaddingRight(),
                    getPaddingBottom());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is ignored. With a 72 px status bar the view is always
        // 72 px tall, and its width comes from the width spec as usual.
        if (useType == 0) {
            int widthSpecSize = getDefaultSize(getSuggestedMinimumWidth(),widthMeasureSpec);
            setMeasuredDimension(widthSpecSize, statusBarHeight);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
