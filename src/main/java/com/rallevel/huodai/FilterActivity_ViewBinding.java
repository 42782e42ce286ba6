/*
 * Binds FilterActivity's views from the inflated source view. Each view is looked up by id and
 * stored in a field of the activity, and the two picker text views each get their own
 * FilterClickListener. Those two views are also kept here, so that unbind() can detach their
 * listeners before it nulls every bound field.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FilterClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds FilterActivity's head, list and refresh layout, and sends the two picker heads' clicks to
 * its OnClick. unbind() may run only once.
 */
public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() detects that and throws.
   */
  public FilterActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on it.
   */
  public View moneyView;

  public View typeView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredView(source, R.id.filter_myhead, "field 'head'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.filter_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click binding; findRequiredView throws if the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.spinner_loannum_text, "field 'txMoney' and method 'OnClick'");
    target.txMoney = Utils.castView(view, R.id.spinner_loannum_text, "field 'txMoney'", TextView.class);
    moneyView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.spinner_type_text, "field 'txType' and method 'OnClick'");
    target.txType = Utils.castView(view, R.id.spinner_type_text, "field 'txType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.txMoney = null;
    target.txType = null;

    // Detaches the listeners the constructor attached, then drops the kept views.
    moneyView.setOnClickListener(null);
    moneyView = null;
    typeView.setOnClickListener(null);
    typeView = null;
  }
}
