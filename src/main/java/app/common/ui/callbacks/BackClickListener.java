/*
 * Forwards taps to the popup window's click method together with the tapped view, so the popup's
 * single handler decides what the tap does.
 */
package app.common.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rallevel.huodai.widget.LoanFraPopWindow;
import com.rallevel.huodai.widget.LoanFraPopWindow_ViewBinding;

/**
 * ButterKnife click bridge from the popup's back image to LoanFraPopWindow.click.
 */
public class BackClickListener extends DebouncingOnClickListener {
    public final LoanFraPopWindow_ViewBinding binding;
    public final LoanFraPopWindow target;

    public BackClickListener(LoanFraPopWindow_ViewBinding binding, LoanFraPopWindow target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener filters out rapid repeat taps before doClick is reached.
        target.click(v);
    }
}
