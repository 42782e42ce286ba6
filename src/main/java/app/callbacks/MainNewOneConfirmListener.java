package app.callbacks;

import android.view.View;

import com.rallevel.huodai.MainActivity;
import com.rallevel.huodai.widget.GameNewOneDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirm handler for GameNewOneDialog. It passes Boolean true to EventBus.getDefault().post and does nothing else.
 */
public class MainNewOneConfirmListener implements GameNewOneDialog.onConfirmClickListener {
    public final MainActivity activity;

    public MainNewOneConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(Boolean.TRUE);
    }
}
