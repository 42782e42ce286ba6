/*
 * Fills the grid list and title fields of LoanFragRevAdapter.MenuHolder from the menu row and
 * nulls them on unbind; a second unbind throws.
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

/**
 * The list view must be a RecyclerView or this throws.
 */
public class LoanFragRevAdapter$MenuHolder_ViewBinding implements Unbinder {
    public LoanFragRevAdapter.MenuHolder target;

    @UiThread
    public LoanFragRevAdapter$MenuHolder_ViewBinding(LoanFragRevAdapter.MenuHolder target, View view) {
        this.target = target;
        // The MenuHolder constructor gives this list a three-column grid and its adapter, so it
        // needs this field filled.
        target.mRecyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview_loan_menu, "field 'mRecyclerview'", RecyclerView.class);
        target.txTitle = Utils.findRequiredViewAsType(view, R.id.tx_title, "field 'txTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanFragRevAdapter.MenuHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeat call fail fast.
        this.target = null;

        target.mRecyclerview = null;
        target.txTitle = null;

    }
}
