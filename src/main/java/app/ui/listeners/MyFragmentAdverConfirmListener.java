/*
 * Confirm-click handler for a back dialog on the "my" screen. Its onClick body is empty, so a
 * click changes neither the fragment nor the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.widget.GameAdverBackDialog;

public class MyFragmentAdverConfirmListener implements GameAdverBackDialog.onConfirmClickListener
{
    public final MyFragment fragment;

    public MyFragmentAdverConfirmListener(final MyFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(final View view)
    {

    }
}
