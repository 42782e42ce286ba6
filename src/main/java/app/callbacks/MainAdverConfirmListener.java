/*
 * Confirm handler for GameAdverBackDialog on MainActivity. Its onClick body is empty, so
 * confirming causes no action from this listener.
 */
package app.callbacks;

import android.view.View;

import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class MainAdverConfirmListener implements GameAdverBackDialog.onConfirmClickListener {
    public final MainActivity activity;

    public MainAdverConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
