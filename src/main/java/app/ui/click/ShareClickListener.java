/*
 * Opens a new share popup on each click that ScreenUtils.canClick allows, anchored to the vv_title
 * view inside the header view given at construction.
 */
package app.ui.click;

import android.view.Gravity;
import android.view.View;

import com.rallevel.huodai.R;
import com.rallevel.huodai.ui.adapter.HomeFragRevAdapyer;
import com.rallevel.huodai.widget.SharePopWindow;

import app.common.ScreenUtils;

public class ShareClickListener implements View.OnClickListener {
    public final HomeFragRevAdapyer.HomeFragHolder holder;
    public final HomeFragRevAdapyer adapter;
    public final View view;

    public ShareClickListener(HomeFragRevAdapyer.HomeFragHolder homeFragHolder, HomeFragRevAdapyer homeFragRevAdapyer, View headView) {
        this.holder = homeFragHolder;
        this.adapter = homeFragRevAdapyer;
        this.view = headView;
    }

    @Override
    public void onClick(View view) {
        if(ScreenUtils.canClick()){
            //弹出分享框
            SharePopWindow popWindow = new SharePopWindow(HomeFragRevAdapyer.getContext(holder.adapter));
            // The anchor only supplies the window token for showAtLocation; with Gravity.BOTTOM
            // and offsets 0,0 the popup sits at the bottom of that window.
            popWindow.showAtLocation((View) this.view.findViewById(R.id.vv_title), Gravity.BOTTOM,0,0);
        }
    }
}
