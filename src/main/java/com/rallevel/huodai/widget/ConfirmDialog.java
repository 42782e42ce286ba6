/*
 * Supplies the shared setup for single-button popups, where each subclass passes a layout, a
 * message view id and a confirm button id. A subclass hands its constructor to Builder as a
 * Factory. setMessage and setOnConfirmClickListener only store values, and build() passes them to
 * that Factory, so the dialog's fields are fixed before show(). Views are looked up and wired only
 * in onCreate, which the platform runs on the first show().
 */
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
 * Shared body of the one-button popups (DuiHuanDialog, GameNewOneDialog): each names its layout,
 * its message view and its confirm button. Confirm calls its listener, then dismisses; the close
 * button only dismisses.
 */
public abstract class ConfirmDialog<D extends ConfirmDialog<D>> extends Dialog {

    public final String MESSAGE;
    public final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final int layoutId;
    private final int messageId;
    private final int confirmId;

    /**
     * messageId, confirmId and R.id.close must all name views inside layoutId, because onCreate
     * calls methods directly on what findViewById returns.
     */
    public ConfirmDialog(@NonNull Context context, int layoutId, int messageId, int confirmId, String MESSAGE, onConfirmClickListener ONCONFIRMCLICKLISTENER) {
        super(context, R.style.DialogStyle);
        this.layoutId = layoutId;
        this.messageId = messageId;
        this.confirmId = confirmId;
        this.MESSAGE = MESSAGE;
        this.ONCONFIRMCLICKLISTENER = ONCONFIRMCLICKLISTENER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        // A dialog window wraps its content by default, so this makes it fill the screen instead.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView message = findViewById(messageId);
        // An empty message keeps the layout's own text.
        if (!TextUtils.isEmpty(MESSAGE)) {
            message.setText(MESSAGE);
        }
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        Button confirm = findViewById(confirmId);
        // The listener runs before dismiss(), so it can still read the dialog. With a null
        // listener, confirm just closes the dialog.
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
    @SuppressWarnings("unchecked")
    public D shown() {
        show();
        // The unchecked cast holds when a subclass passes itself as D, as DuiHuanDialog does.
        return (D) this;
    }

    /**
     * D has no bound here, and build() returns whatever the Factory makes. A setter that is never
     * called leaves its value null when it reaches the Factory.
     */
    public static class Builder<D> {
        public Context mContext;
        public String mMessage;
        public onConfirmClickListener mOnConfirmClickListener;
        private final Factory<D> factory;

        public Builder(Context context, Factory<D> factory) {
            this.mContext = context;
            this.factory = factory;
        }

        public Builder<D> setMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        public Builder<D> setOnConfirmClickListener(onConfirmClickListener listener) {
            this.mOnConfirmClickListener = listener;
            return this;
        }

        public D build() {
            return factory.create(mContext, mMessage, mOnConfirmClickListener);
        }
    }

    /**
     * A dialog's constructor, as its Builder calls it.
     */
    public interface Factory<D> {
        D create(Context context, String MESSAGE, onConfirmClickListener ONCONFIRMCLICKLISTENER);
    }

    public interface onConfirmClickListener {
        void onClick(View view);
    }
}
