/*
 * Fills the title and nested list fields of LoanFragRevAdapter.BodyHolder from a row view and
 * nulls them on unbind, which throws if called a second time.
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

public class LoanFragRevAdapter$BodyHolder_ViewBinding implements Unbinder {
    public LoanFragRevAdapter.BodyHolder target;

    @UiThread
    public LoanFragRevAdapter$BodyHolder_ViewBinding(LoanFragRevAdapter.BodyHolder target, View view) {
        this.target = target;
        target.txTitle = Utils.findRequiredViewAsType(view, R.id.tx_title, "field 'txTitle'", TextView.class);
        // Looks up recycler_view, not the recyclerView id the advert binding uses, so
        // item_loan_body must define this exact id.
        target.mRecyclerview = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanFragRevAdapter.BodyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txTitle = null;
        target.mRecyclerview = null;

    }
}
