/*
 * Looks up HomeFragment's four views by id from the source view and attaches a
 * HomeFragmentClickListener, built from this binding and the fragment, to the floating button.
 * unbind() nulls those fields and detaches the listener.
 */
package com.rallevel.huodai.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.HomeFragmentClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevel.huodai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds HomeFragment's list, refresh layout, ad parent and floating button, and sends the
 * button's clicks to onClick; unbind() clears them and may run only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the bindings as cleared.
   */
  public HomeFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's fields are gone.
   */
  public View floatButtonView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.homeParent = Utils.findRequiredViewAsType(source, R.id.fra_home_bigback_parent, "field 'homeParent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.home_float, "field 'floatButton' and method 'onClick'");
    target.floatButton = Utils.castView(view, R.id.home_float, "field 'floatButton'", ImageView.class);
    floatButtonView = view;
    // One listener for the button, holding both this binding and the fragment.
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.homeParent = null;
    target.floatButton = null;

    // Detaching the listener leaves the button with no reference to the fragment through this
    // binding.
    floatButtonView.setOnClickListener(null);
    floatButtonView = null;
  }
}
