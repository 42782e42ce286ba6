package app.common.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dialog: dismisses it without calling its confirm or cancel listener.
 */
public class CloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
