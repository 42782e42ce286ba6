package com.rallevel.huodai.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rallevel.huodai.R;

/**
 * New-user welcome popup on the main screen. Confirm calls its listener, then dismisses; the close
 * button only dismisses.
 */
public class GameNewOneDialog extends ConfirmDialog<GameNewOneDialog> {

    public static Builder<GameNewOneDialog> Builder(Context context) {
        return new Builder<>(context, GameNewOneDialog::new);
    }

    public GameNewOneDialog(@NonNull Context context, String MESSAGE, onConfirmClickListener ONCONFIRMCLICKLISTENER) {
        super(context, R.layout.dialog_game_new_one, R.id.tx_message, R.id.gift, MESSAGE, ONCONFIRMCLICKLISTENER);
    }
}
