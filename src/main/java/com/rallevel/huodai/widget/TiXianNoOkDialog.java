/*
 * Builds and shows a full-screen dialog with a message, a title and two buttons. Callers collect
 * text and listeners on Builder, and build passes them to the constructor, which only stores them.
 * The values are applied to views in onCreate, after setContentView inflates the layout, through
 * initView. A null or empty message, title or button label leaves the layout's own text in place.
 */
package com.rallevel.huodai.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallevel.huodai.R;

import app.common.ui.callbacks.CloseClickListener;

public class TiXianNoOkDialog extends Dialog {
    public Button close;
    public Button gomore;
    public TextView tixian_state;
    public final String MESSAGE; //显示的文字
    public final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    public final onCancelClickListener ONCANCELCLICKLISTENER;
    public String ButtonInfo;
    public String Title;
    public TextView tx_title;

    /**
     * Static factory that shares its name with the nested type, so Builder(context) returns a
     * fresh builder ready for chaining.
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    /**
     * 链写建造者
     */
    public static class Builder {
        public Context mContext;
        public String mMessage; //显示的文字
        public onConfirmClickListener mOnConfirmClickListener;
        public onCancelClickListener mOnCcancelClickListener;
        public String ButtonInfo;
        public String Title;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置确定按钮文字
         */
        public Builder setButtonInfo(String info) {
            ButtonInfo = info;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener listener) {
            mOnConfirmClickListener = listener;
            return this;
        }

        /**
         * 设置取消按钮监听
         */
        public Builder setOnCancelClickListener(onCancelClickListener listener) {
            mOnCcancelClickListener = listener;
            return this;
        }

        public Builder setTitle(String Title) {
            this.Title = Title;
            return this;
        }

        /**
         * Any setter that was never called leaves its value null, and that null goes to the
         * dialog. Each call creates a new dialog from the builder's current values.
         */
        public TiXianNoOkDialog build() {
            return new TiXianNoOkDialog(mContext, mMessage, Title, ButtonInfo,
                    mOnConfirmClickListener, mOnCcancelClickListener);
        }
    }

    /**
     * 确定按钮点击的监听类
     */
    public interface onConfirmClickListener {
        void onClick(View v);
    }

    /**
     * 取消按钮点击的监听类
     */
    public interface onCancelClickListener {
        void onClick(View v);
    }

    public TiXianNoOkDialog(@NonNull Context context, String message, String Title, /** 提现提示标题 **/
                             String ButtonInfo,
                             onConfirmClickListener confirmClickListener,
                             onCancelClickListener cancelClickListener) {
        super(context, R.style.nameDialog);
        MESSAGE = message;
        this.Title = Title;
        this.ButtonInfo = ButtonInfo;
        ONCONFIRMCLICKLISTENER = confirmClickListener;
        ONCANCELCLICKLISTENER = cancelClickListener;
    }

    /**
     * This must run after setContentView, because every findViewById call here searches the
     * inflated layout. It is called only from onCreate.
     */
    private void initView() {
        Display display =
                getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        Point point = new Point();
        display.getSize(point);
        // The window is sized to the display's reported size in pixels, so a 1080x2340 display
        // gives a 1080x2340 dialog window.
        attributes.width = (int) point.x;
        attributes.height = (int) point.y;

        getWindow().setAttributes(attributes);

        close = findViewById(R.id.close);
        close.setOnClickListener(new CloseClickListener(this));
        gomore = findViewById(R.id.gomore);
        // The dialog dismisses after the confirm listener returns. With no confirm listener, a tap
        // only dismisses it.
        gomore.setOnClickListener(v -> {
            if (ONCONFIRMCLICKLISTENER != null) {
                ONCONFIRMCLICKLISTENER.onClick(v);
                dismiss();
            } else {
                dismiss();
            }
        });

        tixian_state = findViewById(R.id.tixian_state);
        // TextUtils.isEmpty is true for both null and "", so either one keeps the layout's default
        // text. The title and button label below follow the same rule.
        if (!TextUtils.isEmpty(MESSAGE)) {
            tixian_state.setText(MESSAGE);
        }
        tx_title = findViewById(R.id.tx_title);
        if (!TextUtils.isEmpty(Title)) {
            tx_title.setText(Title);
        }
        if (!TextUtils.isEmpty(ButtonInfo)) {
            gomore.setText(ButtonInfo);
        }

    }

    /**
     * Returns null until onCreate has run, because close is only assigned in initView.
     */
    public Button getClose() {
        return close;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain close, gomore, tixian_state and tx_title, because initView looks
        // up all four and uses them without null checks.
        setContentView(R.layout.tixian_nolong_ships);

        /** 初始化数据 */
        initView();

    }

    /**
     * Shows the dialog and returns it, so a caller can write Builder(context).build().shown() in
     * one expression.
     */
    public TiXianNoOkDialog shown() {
        show();
        return this;
    }

}
