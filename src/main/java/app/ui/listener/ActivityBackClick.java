/*
 * Click listener that forwards any click to the given activity's onBackClick, so the activity
 * decides what back does.
 */
package app.ui.listener;

import android.view.View;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;

public class ActivityBackClick implements View.OnClickListener {

    public final BaseTitleActivity activity;

    public ActivityBackClick(BaseTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }
}
