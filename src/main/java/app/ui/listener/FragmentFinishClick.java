/*
 * Click listener that finishes the activity hosting the fragment; getActivity() is read at click
 * time, so the fragment must still be attached.
 */
package app.ui.listener;

import android.view.View;

import com.rallevel.huodai.mvp.base.BaseTitleFragment;

public class FragmentFinishClick implements View.OnClickListener {

    public final BaseTitleFragment fragment;

    public FragmentFinishClick(BaseTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
