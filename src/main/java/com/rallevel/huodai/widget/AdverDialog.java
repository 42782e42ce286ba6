/*
 * Takes every text and listener through its constructor and keeps them in fields until onCreate
 * inflates the subclass's layout, fills in the title, message and button views, and wires up the
 * two buttons. Builder collects the same values through chained setters and passes them to a
 * Factory, so build() returns the concrete type D without each subclass writing its own build
 * step. shown() then displays that instance and returns it typed as D.
 */
package com.rallevel.huodai.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.callbacks.listener.DialogKeyListener;

import com.rallevel.huodai.R;

/**
 * Shared body of the two-button popups with an express-ad slot (GameWinDialog, GameAdverBackDialog):
 * each names its layout and its left (cancel) and right (confirm) buttons. Confirm and cancel both
 * dismiss the dialog after their listener. Views exist only after shown().
 */
public abstract class AdverDialog<D extends AdverDialog<D>> extends Dialog {

    public final String TITLE;
    public final String MESSAGE;
    public String leftButtonString;
    public String rightButtonString;
    public FrameLayout advertLayout;
    public final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    public final onCancelClickListener ONCANCELCLICKLISTENER;
    private final int layoutId;
    private final int leftButtonId;
    private final int rightButtonId;

    /**
     * Only stores its arguments and inflates nothing, so layoutId must name a layout that holds
     * tv_title, tx_message, advert_parent and the two button ids given here; findViewById returns
     * null for any of them that is missing.
     */
    public AdverDialog(@NonNull Context context, int layoutId, int leftButtonId, int rightButtonId, String TITLE, String MESSAGE, String leftButtonString, String rightButtonString, onConfirmClickListener ONCONFIRMCLICKLISTENER, onCancelClickListener ONCANCELCLICKLISTENER) {
        super(context, R.style.DialogStyle);
        this.layoutId = layoutId;
        this.leftButtonId = leftButtonId;
        this.rightButtonId = rightButtonId;
        this.TITLE = TITLE;
        this.MESSAGE = MESSAGE;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.ONCONFIRMCLICKLISTENER = ONCONFIRMCLICKLISTENER;
        this.ONCANCELCLICKLISTENER = ONCANCELCLICKLISTENER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        // Makes the dialog window fill the screen in both directions instead of wrapping the
        // inflated layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        setOnKeyListener(new DialogKeyListener(this));
    }

    private void initView() {
        TextView title = findViewById(R.id.tv_title);
        TextView message = findViewById(R.id.tx_message);
        Button cancel = findViewById(leftButtonId);
        Button confirm = findViewById(rightButtonId);
        // Assigned only here, which is why getAdvertLayout and resetDraw depend on onCreate having
        // run.
        advertLayout = findViewById(R.id.advert_parent);
        // Empty strings keep the layout's own text.
        if (!TextUtils.isEmpty(TITLE)) {
            title.setText(TITLE);
        }
        if (!TextUtils.isEmpty(MESSAGE)) {
            message.setText(MESSAGE);
        }
        if (!TextUtils.isEmpty(leftButtonString)) {
            cancel.setText(leftButtonString);
        }
        if (!TextUtils.isEmpty(rightButtonString)) {
            confirm.setText(rightButtonString);
        }
        // The listener runs first, while the dialog is still showing, and then the dialog closes;
        // a null listener still closes it.
        confirm.setOnClickListener(view -> {
            if (ONCONFIRMCLICKLISTENER != null) {
                ONCONFIRMCLICKLISTENER.onClick(view);
            }
            dismiss();
        });
        cancel.setOnClickListener(view -> {
            if (ONCANCELCLICKLISTENER != null) {
                ONCANCELCLICKLISTENER.onClick(view);
            }
            dismiss();
        });
    }

    /**
     * The express-ad container for ExpressAdManager.showIntoWithCallback. Null until shown.
     */
    public FrameLayout getAdvertLayout() {
        return advertLayout;
    }

    /**
     * Called once the ad view was added: the ad slot, hidden until then, is shown.
     */
    public void resetDraw() {
        // Must only be called after shown(), because advertLayout is still null until onCreate
        // assigns it.
        advertLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns this so a host can keep the reference from build().shown().
     */
    @SuppressWarnings("unchecked")
    public D shown() {
        // This unchecked cast holds only when the subclass names itself as D, as in a class X that
        // extends AdverDialog<X>.
        show();
        return (D) this;
    }

    /**
     * Every field starts as null, so an unset text reaches the dialog as null and keeps the
     * layout's own text, and an unset listener means that button only dismisses.
     */
    public static class Builder<D> {
        public Context mContext;
        public String mTitle;
        public String mMessage;
        public String leftButtonText;
        public String rightButtonText;
        public onConfirmClickListener mOnConfirmClickListener;
        public onCancelClickListener mOnCancelClickListener;
        private final Factory<D> factory;

        public Builder(Context context, Factory<D> factory) {
            this.mContext = context;
            this.factory = factory;
        }

        public Builder<D> setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder<D> setMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        public Builder<D> setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder<D> setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder<D> setOnConfirmClickListener(onConfirmClickListener listener) {
            this.mOnConfirmClickListener = listener;
            return this;
        }

        public Builder<D> setOnCancelClickListener(onCancelClickListener listener) {
            this.mOnCancelClickListener = listener;
            return this;
        }

        public D build() {
            // Creates a new dialog on each call, passing the fields in the order the Factory
            // declares; the dialog is not displayed until shown().
            return factory.create(mContext, mTitle, mMessage, leftButtonText, rightButtonText, mOnConfirmClickListener, mOnCancelClickListener);
        }
    }

    /**
     * A dialog's constructor, as its Builder calls it.
     */
    public interface Factory<D> {
        /**
         * A constructor reference whose parameters match these seven, in this order, can serve as
         * the factory.
         */
        D create(Context context, String TITLE, String MESSAGE, String leftButtonString, String rightButtonString, onConfirmClickListener ONCONFIRMCLICKLISTENER, onCancelClickListener ONCANCELCLICKLISTENER);
    }

    public interface onConfirmClickListener {
        void onClick(View view);
    }

    public interface onCancelClickListener {
        void onClick(View view);
    }
}
