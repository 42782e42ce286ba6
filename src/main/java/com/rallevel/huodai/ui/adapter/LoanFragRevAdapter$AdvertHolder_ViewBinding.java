/*
 * Fills the two view fields of LoanFragRevAdapter.AdvertHolder from a row view and clears them
 * again on unbind. Each lookup by id throws if the view is missing or has another type, and unbind
 * may run only once per binding.
 */
package com.rallevel.huodai.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevel.huodai.R;

public class LoanFragRevAdapter$AdvertHolder_ViewBinding implements Unbinder {
    public LoanFragRevAdapter.AdvertHolder target;

    @UiThread
    public LoanFragRevAdapter$AdvertHolder_ViewBinding(LoanFragRevAdapter.AdvertHolder target, View view) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txTitle = Utils.findRequiredViewAsType(view, R.id.tx_title, "field 'txTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanFragRevAdapter.AdvertHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the exception above.
        this.target = null;

        target.recyclerView = null;
        target.txTitle = null;
    }
}
