package com.rallevel.huodai.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.callbacks.listener.DialogKeyListener;
import app.common.ui.callbacks.CloseClickListener;

import com.rallevel.huodai.R;

/**
 * Timed reward popup with an express-ad slot. The host's timer task writes the countdown through
 * setMessage (3, 2, 1, 0) and then makes getClose() visible; until then neither the close button
 * nor the back key closes it. The views are made at construction, so both work before show().
 */
public class TimeRewardDialog extends Dialog {

    public TextView txTimeReward;
    public View close;
    public FrameLayout advertLayout;

    public TimeRewardDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_time_reward);
        txTimeReward = findViewById(R.id.tx_time_reward);
        close = findViewById(R.id.close);
        advertLayout = findViewById(R.id.advert_parent);
        close.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setOnKeyListener(new DialogKeyListener(this));
    }

    public void setMessage(String message) {
        txTimeReward.setText(message);
    }

    /**
     * The close button; it starts invisible.
     */
    public View getClose() {
        return close;
    }

    /**
     * The express-ad container for ExpressAdManager.showIntoWithCallback.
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

    public TimeRewardDialog shown() {
        show();
        return this;
    }
}
