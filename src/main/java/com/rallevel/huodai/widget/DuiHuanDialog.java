package com.rallevel.huodai.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rallevel.huodai.R;

/**
 * Exchange popup: shows the beans the host says can be exchanged (setMessage); confirm calls its
 * listener (the exchange), then dismisses; the close button only dismisses.
 */
public class DuiHuanDialog extends ConfirmDialog<DuiHuanDialog> {

    public static Builder<DuiHuanDialog> Builder(Context context) {
        return new Builder<>(context, DuiHuanDialog::new);
    }

    public DuiHuanDialog(@NonNull Context context, String MESSAGE, onConfirmClickListener ONCONFIRMCLICKLISTENER) {
        super(context, R.layout.dialog_duihuan, R.id.tx_can_dou, R.id.btn_duihuan, MESSAGE, ONCONFIRMCLICKLISTENER);
    }
}
