/*
 * Clears the home fragment's adver-back container when the back dialog's cancel button is clicked,
 * by passing null to HomeFragment's static setter. Nothing else is changed.
 */
package app.ui.listeners;

import android.view.View;

import com.rallevel.huodai.ui.fragments.HomeFragment;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class HomeAdCancelListener implements GameAdverBackDialog.onCancelClickListener
{
    public final HomeFragment fragment;

    public HomeAdCancelListener(final HomeFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(final View view)
    {
        HomeFragment.setAdverBackContainer(fragment, null);
    }
}
