package app.callbacks;

import android.view.View;

import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.widget.GameNewOneDialog;

import f.a.a.e_2;

/**
 * Confirm handler for GameNewOneDialog. It passes Boolean true to e_2.a().a and does nothing else.
 */
public class MainNewOneConfirmListener implements GameNewOneDialog.onConfirmClickListener {
    public final MainActivity activity;

    public MainNewOneConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        e_2.a().a(Boolean.valueOf(true));
    }
}
