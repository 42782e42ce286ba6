package com.rallevel.huodai.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rallevel.huodai.R;

/**
 * Win or reward popup with an express-ad slot. Confirm (right) doubles by a reward video, cancel
 * (left) collects; both dismiss the dialog after their listener. Views exist only after shown().
 */
public class GameWinDialog extends AdverDialog<GameWinDialog> {

    public static Builder<GameWinDialog> Builder(Context context) {
        return new Builder<>(context, GameWinDialog::new);
    }

    public GameWinDialog(@NonNull Context context, String TITLE, String MESSAGE, String leftButtonString, String rightButtonString, onConfirmClickListener ONCONFIRMCLICKLISTENER, onCancelClickListener ONCANCELCLICKLISTENER) {
        super(context, R.layout.dialog_game_win, R.id.notdoubling, R.id.doubling, TITLE, MESSAGE, leftButtonString, rightButtonString, ONCONFIRMCLICKLISTENER, ONCANCELCLICKLISTENER);
    }
}
