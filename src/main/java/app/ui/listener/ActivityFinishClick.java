/*
 * Click listener that finishes the given activity directly, without going through onBackClick.
 */
package app.ui.listener;

import android.view.View;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;

public class ActivityFinishClick implements View.OnClickListener {

    public final BaseTitleActivity activity;

    public ActivityFinishClick(BaseTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
