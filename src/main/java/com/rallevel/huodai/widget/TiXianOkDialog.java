/*
 * A full-screen confirmation dialog assembled through its nested Builder. The builder collects a
 * context, a message and two click callbacks, and build() passes them to the constructor. show()
 * or shown() then triggers onCreate, which inflates the layout and calls initView. initView sizes
 * the window to the display, puts the message in the title view when it is non-empty, and wires
 * the close button and both action buttons. Each action button runs its callback and then
 * dismisses the dialog.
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

import app.common.ui.callbacks.CloseClickListener;
import com.rallevel.huodai.R;

/**
 * desc   : 确认、、取消
 */
public class TiXianOkDialog extends Dialog {

     /**
      * These are final, so the message and listeners that initView binds are the ones fixed at
      * construction; the public view fields below are filled only in initView and stay null until
      * the dialog is first shown.
      */
     public final String MESSAGE;
     public final onConfirmClickListener ONCONFIRMCLICKLISTENER;
     public final onCancelClickListener ONCANCELCLICKLISTENER;
    public Button close;
    public TextView txTitlestaet;
    public Button goMore;
    public Button okTixian;


    public TiXianOkDialog(@NonNull Context context, String message, String canDou, onConfirmClickListener onConfirmClickListener, onCancelClickListener onCancelClickListener) {
        super(context, R.style.Customdialog);
        this.MESSAGE = message;
        ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        ONCANCELCLICKLISTENER = onCancelClickListener;
    }

    /**
     * Static factory with the same name as the nested class, so callers can write
     * TiXianOkDialog.Builder(context) without new.
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    private void initView() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();//获取手机窗口对象
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();//获取窗口属性的布局参数对象
        Point point = new Point();
        display.getSize(point);//获取屏幕尺寸
        // A 1080×2340 display, for example, yields a 1080×2340 window, whatever size the dialog
        // style would otherwise give.
        layoutParams.width = point.x;//直接将窗口的宽和高设置为屏幕尺寸的宽和高 即全屏显示
        layoutParams.height = point.y;
        getWindow().setAttributes(layoutParams);
        close= findViewById(R.id.side_menu_close);
        txTitlestaet=findViewById(R.id.tx_tixian_titlestate);
        // A null or empty message leaves the text defined in the layout.
        if (!TextUtils.isEmpty(MESSAGE)) {
            txTitlestaet.setText(MESSAGE);
        }
        //关闭Dialog
        close.setOnClickListener(new CloseClickListener(this));
        goMore=findViewById(R.id.tx_more);
        okTixian=findViewById(R.id.btn_ok_tixian);
        // The callback runs before dismiss(), so it sees the dialog still showing; with no confirm
        // listener the click throws NullPointerException and the dialog is not dismissed.
        okTixian.setOnClickListener(v -> {
            if (ONCONFIRMCLICKLISTENER != null) {
                ONCONFIRMCLICKLISTENER.onClick(v);
                dismiss();
            } else {
                throw new NullPointerException("clicklistener is not null");
            }
        });
        goMore.setOnClickListener(v -> {
            if (ONCANCELCLICKLISTENER != null) {
                ONCANCELCLICKLISTENER.onClick(v);
                dismiss();
            } else {
                throw new NullPointerException("clicklistener is not null");
            }
        });

    }
    public Button getClose() {
        return close;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, since every findViewById there depends on
        // it.
        setContentView(R.layout.dialog_my_tixian_ok);
        initView();
    }


    /**
     * Returns this so building and showing can be chained, e.g. Builder(ctx).build().shown().
     */
    public TiXianOkDialog shown() {
        show();
        return this;
    }

    public interface onConfirmClickListener {

        void onClick(View v);
    }

    public interface onCancelClickListener {
        void onClick(View v);
    }

    public static class Builder {
        public Context mContext;
        public String mCanDou;
        public String mMessage;

        public onConfirmClickListener mOnConfirmClickListener;
        public onCancelClickListener mOnCcancelClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }


        public Builder setCanDou(String canDou) {
            this.mCanDou = canDou;
            return this;
        }

        public Builder setMyDou(String message) {
            this.mMessage = message;
            return this;
        }


        public Builder setOnConfirmClickListener(onConfirmClickListener clickListener) {
            this.mOnConfirmClickListener = clickListener;
            return this;
        }

        public Builder setOnCancelClickListener(onCancelClickListener clickListener) {
            this.mOnCcancelClickListener = clickListener;
            return this;
        }

        public TiXianOkDialog build() {
            return new TiXianOkDialog(mContext, mMessage, mCanDou, mOnConfirmClickListener, mOnCcancelClickListener);
        }
    }
}
