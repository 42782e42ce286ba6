/*
 * Confirm handler for TiXianNoOkDialog. Like the OK dialog's cancel handler, each click posts a
 * FragmentBean built with 1 on the default EventBus.
 */
package app.ui.listeners;

import android.view.View;

import com.rallevel.huodai.mvp.model.postbean.FragmentBean;
import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.widget.TiXianNoOkDialog;

import org.greenrobot.eventbus.EventBus;

public class NoOkConfirmListener implements TiXianNoOkDialog.onConfirmClickListener{

    public final MyFragment fragment;

    public NoOkConfirmListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new FragmentBean(1));
    }

}
