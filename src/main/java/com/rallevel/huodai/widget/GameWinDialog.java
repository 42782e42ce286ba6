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
 * Win or reward popup with an express-ad slot. Confirm (right) doubles by a reward video, cancel
 * (left) collects; both dismiss the dialog after their listener. Views exist only after shown().
 */
public class GameWinDialog extends Dialog {

    public final String TITLE;
    public final String MESSAGE;
    public String leftButtonString;
    public String rightButtonString;
    public FrameLayout advertLayout;
    public final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    public final onCancelClickListener ONCANCELCLICKLISTENER;

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    public GameWinDialog(@NonNull Context context, String TITLE, String MESSAGE, String leftButtonString, String rightButtonString, onConfirmClickListener ONCONFIRMCLICKLISTENER, onCancelClickListener ONCANCELCLICKLISTENER) {
        super(context, R.style.DialogStyle);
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
        setContentView(R.layout.dialog_game_win);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        setOnKeyListener(new DialogKeyListener(this));
    }

    private void initView() {
        TextView title = findViewById(R.id.tv_title);
        TextView message = findViewById(R.id.tx_message);
        Button notDoubling = findViewById(R.id.notdoubling);
        Button doubling = findViewById(R.id.doubling);
        advertLayout = findViewById(R.id.advert_parent);
        // Empty strings keep the layout's own text.
        if (!TextUtils.isEmpty(TITLE)) {
            title.setText(TITLE);
        }
        if (!TextUtils.isEmpty(MESSAGE)) {
            message.setText(MESSAGE);
        }
        if (!TextUtils.isEmpty(leftButtonString)) {
            notDoubling.setText(leftButtonString);
        }
        if (!TextUtils.isEmpty(rightButtonString)) {
            doubling.setText(rightButtonString);
        }
        doubling.setOnClickListener(view -> {
            if (ONCONFIRMCLICKLISTENER != null) {
                ONCONFIRMCLICKLISTENER.onClick(view);
            }
            dismiss();
        });
        notDoubling.setOnClickListener(view -> {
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
        advertLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns this so a host can keep the reference from build().shown().
     */
    public GameWinDialog shown() {
        show();
        return this;
    }

    public static class Builder {
        public Context mContext;
        public String mTitle;
        public String mMessage;
        public String leftButtonText;
        public String rightButtonText;
        public onConfirmClickListener mOnConfirmClickListener;
        public onCancelClickListener mOnCancelClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener listener) {
            this.mOnConfirmClickListener = listener;
            return this;
        }

        public Builder setOnCancelClickListener(onCancelClickListener listener) {
            this.mOnCancelClickListener = listener;
            return this;
        }

        public GameWinDialog build() {
            return new GameWinDialog(mContext, mTitle, mMessage, leftButtonText, rightButtonText, mOnConfirmClickListener, mOnCancelClickListener);
        }
    }

    public interface onConfirmClickListener {
        void onClick(View view);
    }

    public interface onCancelClickListener {
        void onClick(View view);
    }
}
