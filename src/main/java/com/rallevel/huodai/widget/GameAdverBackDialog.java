package com.rallevel.huodai.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rallevel.huodai.R;

/**
 * Exit / "go play" popup carrying an express ad (games' back press, Main's exit, Home's promo).
 * Confirm (right) and cancel (left) both dismiss the dialog after their listener. Views exist only
 * after shown().
 */
public class GameAdverBackDialog extends AdverDialog<GameAdverBackDialog> {

    public static Builder<GameAdverBackDialog> Builder(Context context) {
        return new Builder<>(context, GameAdverBackDialog::new);
    }

    public GameAdverBackDialog(@NonNull Context context, String TITLE, String MESSAGE, String leftButtonString, String rightButtonString, onConfirmClickListener ONCONFIRMCLICKLISTENER, onCancelClickListener ONCANCELCLICKLISTENER) {
        super(context, R.layout.dialog_game_adver_back, R.id.btn_adver_cancel, R.id.btn_adver_confirm, TITLE, MESSAGE, leftButtonString, rightButtonString, ONCONFIRMCLICKLISTENER, ONCANCELCLICKLISTENER);
    }
}
