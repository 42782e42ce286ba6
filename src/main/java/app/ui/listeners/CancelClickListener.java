/*
 * Cancel handler for TiXianOkDialog. Each click posts a FragmentBean built with 1 on the default
 * EventBus, for subscribers to act on.
 */
package app.ui.listeners;

import android.view.View;

import com.rallevel.huodai.mvp.model.postbean.FragmentBean;
import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.widget.TiXianOkDialog;

import org.greenrobot.eventbus.EventBus;

public class CancelClickListener implements TiXianOkDialog.onCancelClickListener{

    public final MyFragment fragment;

    public CancelClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new FragmentBean(1));
    }

}
