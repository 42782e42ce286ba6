package com.rallevel.huodai.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ui.callbacks.CloseClickListener;

import com.rallevel.huodai.R;

/**
 * New-user welcome popup on the main screen. Confirm calls its listener, then dismisses; the close
 * button only dismisses.
 */
public class GameNewOneDialog extends Dialog {

    public final String MESSAGE;
    public final onConfirmClickListener ONCONFIRMCLICKLISTENER;

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    public GameNewOneDialog(@NonNull Context context, String MESSAGE, onConfirmClickListener ONCONFIRMCLICKLISTENER) {
        super(context, R.style.DialogStyle);
        this.MESSAGE = MESSAGE;
        this.ONCONFIRMCLICKLISTENER = ONCONFIRMCLICKLISTENER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_new_one);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView message = findViewById(R.id.tx_message);
        // An empty message keeps the layout's own text.
        if (!TextUtils.isEmpty(MESSAGE)) {
            message.setText(MESSAGE);
        }
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        Button confirm = findViewById(R.id.gift);
        confirm.setOnClickListener(view -> {
            if (ONCONFIRMCLICKLISTENER != null) {
                ONCONFIRMCLICKLISTENER.onClick(view);
            }
            dismiss();
        });
    }

    /**
     * Returns this so a host can keep the reference from build().shown().
     */
    public GameNewOneDialog shown() {
        show();
        return this;
    }

    public static class Builder {
        public Context mContext;
        public String mMessage;
        public onConfirmClickListener mOnConfirmClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener listener) {
            this.mOnConfirmClickListener = listener;
            return this;
        }

        public GameNewOneDialog build() {
            return new GameNewOneDialog(mContext, mMessage, mOnConfirmClickListener);
        }
    }

    public interface onConfirmClickListener {
        void onClick(View view);
    }
}
