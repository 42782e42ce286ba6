package app.callbacks.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows the back key, so a game dialog closes only through its own buttons and the host's
 * listeners always run.
 */
public class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;

    public DialogKeyListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
