/*
 * Click listener that forwards any click to the given fragment's onBackClick, which decides how
 * back is handled.
 */
package app.ui.listener;

import android.view.View;

import com.rallevel.huodai.mvp.base.BaseTitleFragment;

public class FragmentBackClick implements View.OnClickListener {

    public final BaseTitleFragment fragment;

    public FragmentBackClick(BaseTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick();
    }
}
