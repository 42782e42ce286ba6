/*
 * On the back dialog's confirm button, clears the fragment's adver-back container and then opens
 * GameCircleActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.rallevel.huodai.GameCircleActivity;
import com.rallevel.huodai.ui.fragments.HomeFragment;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class HomeGameCircleListener implements GameAdverBackDialog.onConfirmClickListener
{
    public final HomeFragment fragment;

    public HomeGameCircleListener(final HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view)
    {
        HomeFragment.setAdverBackContainer(fragment, null);
        // The Intent is built from the fragment's context, which is null when the fragment is
        // detached, so the fragment must still be attached when this runs.
        Intent intent = new Intent(fragment.getContext(), GameCircleActivity.class);
        fragment.startActivity(intent);
    }


}
