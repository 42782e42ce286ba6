/*
 * A full-screen result dialog showing a title, a message, two buttons, an optional image loaded
 * with Glide and an optional advert area; the nested Builder collects these values and passes them
 * all to the constructor. onCreate inflates the layout and calls initView, which sizes the window
 * to the display, fills or hides each view and wires both buttons so that each one calls its
 * listener and then dismisses. The image's top margin comes from the measured height of the parent
 * layout, so resetDraw recomputes it after showing the advert area. getAdvertLayout and resetDraw
 * read fields that initView sets, so they need the dialog to have been shown first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.listener.DialogKeyListener;
import app.common.ScreenUtils;

import com.bumptech.glide.Glide;
import com.rallevel.huodai.R;

public class GameFailDialog extends Dialog {

    public final String TITLE;
    public final String MESSAGE;
    public String leftButtonString;
    public String rightButtonString;
    /**
     * -1 means no image; any other value is passed to Glide as a resource id.
     */
    public int IconId = -1;
    public boolean isWin;
    public ImageView gife;
    public LinearLayout dialog_parent;
    public RelativeLayout advertLayout;
    public boolean hasAdvert;
    public final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    public final onCancelClickListener ONCANCELCLICKLISTENER;

    /**
     * A static factory named like the nested class, so callers can chain
     * GameFailDialog.Builder(context).setTitle(...).build().
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    public GameFailDialog(@NonNull Context context, String TITLE, String MESSAGE, String leftButtonString, String rightButtonString, int IconId, boolean isWin, boolean hasAdvert, onConfirmClickListener ONCONFIRMCLICKLISTENER, onCancelClickListener ONCANCELCLICKLISTENER) {
        super(context, R.style.DialogStyle);
        this.TITLE = TITLE;
        this.MESSAGE = MESSAGE;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.IconId = IconId;
        this.isWin = isWin;
        this.hasAdvert = hasAdvert;
        this.ONCONFIRMCLICKLISTENER = ONCONFIRMCLICKLISTENER;
        this.ONCANCELCLICKLISTENER = ONCANCELCLICKLISTENER;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_fail_dialog_layout);
        // initView must run after setContentView, because findViewById only finds the views of the
        // inflated layout after that call.
        initView();

        setOnKeyListener(new DialogKeyListener(this));
    }


    private void initView() {
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // Dialog fills the whole screen
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point size = new Point();
        d.getSize(size);
        // The window takes the display size directly; for example, a 1080x1920 display gives a
        // 1080x1920 window.
        p.width = size.x;
        p.height = size.y;
        getWindow().setAttributes(p);
        //获取控件，设置文本
        Button no = findViewById(R.id.gift_btn_left);
        Button yes = findViewById(R.id.gift_btn_right);
        TextView titleStr = findViewById(R.id.tv_title);
        TextView messageStr = findViewById(R.id.tv_msg);
        gife = findViewById(R.id.iv_bg_gift);
        LinearLayout titleLL = findViewById(R.id.ll_title);
        LinearLayout gifeLL = findViewById(R.id.ll_gife_success);
        dialog_parent = findViewById(R.id.dialog_parent);
        advertLayout = findViewById(R.id.rl_advert_layout);

        // The advert area is hidden before refreshGifeLocation measures the parent, so that its
        // height is left out of the margin calculation.
        if (!hasAdvert) {
            advertLayout.setVisibility(View.GONE);
        }
        refreshGifeLocation(gife, dialog_parent);

        // A null or empty title hides the whole title row, while an empty message or button label
        // keeps whatever text the layout already holds.
        if (!TextUtils.isEmpty(TITLE)) {
            titleStr.setText(TITLE);
        } else {
            titleLL.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(MESSAGE)) {
            messageStr.setText(MESSAGE);
        }

        if (!TextUtils.isEmpty(leftButtonString)) {
            no.setText(leftButtonString);
        }
        if (!TextUtils.isEmpty(rightButtonString)) {
            yes.setText(rightButtonString);
        }
        // Only -1, the Builder's default when setIconId is never called, skips the Glide load.
        if (IconId != -1) {
            Glide.with(getContext()).load(IconId).into(gife);
        }
        // isWin only toggles the gifeLL row between VISIBLE and GONE.
        if (isWin) {
            gifeLL.setVisibility(View.VISIBLE);
        } else {
            gifeLL.setVisibility(View.GONE);
        }
        //设置按钮监听事件
        yes.setOnClickListener(view -> {
            if (ONCONFIRMCLICKLISTENER != null) {
                ONCONFIRMCLICKLISTENER.onClick(view);
            } else {
                throw new NullPointerException("clicklistener is not null");
            }
            // The dialog is dismissed only after the listener has returned.
            dismiss();
        });
        no.setOnClickListener(view -> {
            if (ONCANCELCLICKLISTENER != null) {
                ONCANCELCLICKLISTENER.onClick(view);
            } else {
                throw new NullPointerException("clicklistener is not null");
            }
            dismiss();
        });
    }

    /**
     * Measuring with UNSPECIFIED specs gives ll its natural height regardless of the window size.
     * The top margin is half the screen value minus half that height minus half the image's
     * declared height. For example, with 1920, an 800 layout and a 400 image: 960 - 400 - 200 =
     * 360.
     */
    private void refreshGifeLocation(ImageView gife, LinearLayout ll) {
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        ll.measure(measuredWidth, measuredHeight);
        int height = ll.getMeasuredHeight();
        // The cast needs gife's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams gifeLp = (ConstraintLayout.LayoutParams) gife.getLayoutParams();
        // height / 2 and the layout-params height / 2 are integer divisions, so only the first
        // term keeps a fraction before the int cast.
        gifeLp.topMargin = (int) (ScreenUtils.getScreenSize(getContext().getApplicationContext())[1] / 2f - height / 2 - gife.getLayoutParams().height / 2);
        gife.setLayoutParams(gifeLp);
    }


    /**
     * Returns null until onCreate has run.
     */
    public RelativeLayout getAdvertLayout() {
        return advertLayout;
    }

    /**
     * Unset fields stay null or false, and IconId stays -1, which the dialog treats as no image.
     */
    public static class Builder {
        public Context mContext;
        public String mTitle;
        public String leftButtonText;
        public String rightButtonText;
        public String mMessage;
        public boolean isWin;
        public int IconId = -1;
        public boolean hasAdvert;
        public onConfirmClickListener mOnConfirmClickListener;
        public onCancelClickListener mOnCcancelClickListener;


        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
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

        public Builder setMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        public Builder isWin(boolean isWin) {
            this.isWin = isWin;
            return this;
        }


        public Builder hasAdvert(boolean hasAdvert) {
            this.hasAdvert = hasAdvert;
            return this;
        }

        public Builder setIconId(int IconId) {
            this.IconId = IconId;
            return this;
        }


        public Builder setOnConfirmClickListener(onConfirmClickListener mOnConfirmClickListener) {
            this.mOnConfirmClickListener = mOnConfirmClickListener;
            return this;
        }

        public Builder setOnCancelClickListener(onCancelClickListener mOnCcancelClickListener) {
            this.mOnCcancelClickListener = mOnCcancelClickListener;
            return this;
        }

        /**
         * build only constructs the dialog; call shown() or show() to display it and trigger
         * onCreate.
         */
        public GameFailDialog build() {
            return new GameFailDialog(mContext, mTitle, mMessage, leftButtonText, rightButtonText, IconId, isWin, hasAdvert, mOnConfirmClickListener, mOnCcancelClickListener);
        }
    }

    public interface onConfirmClickListener {
        void onClick(View view);
    }

    public interface onCancelClickListener {
        void onClick(View view);
    }

    /**
     * show() runs onCreate on first display, so the views exist by the time this returns the
     * dialog for chaining.
     */
    public GameFailDialog shown() {
        this.show();
        return this;
    }

    /**
     * Showing the advert area changes the parent's measured height, so the image margin is
     * recomputed right after; this needs onCreate to have set advertLayout, gife and
     * dialog_parent.
     */
    public void resetDraw() {
        advertLayout.setVisibility(View.VISIBLE);
        refreshGifeLocation(gife, dialog_parent);

    }


}
