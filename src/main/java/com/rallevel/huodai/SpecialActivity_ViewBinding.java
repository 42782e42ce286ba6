/*
 * Binds SpecialActivity's list, refresh layout and floating button into the activity's fields, and
 * sets a click listener built from this binding and the activity on the floating button. unbind
 * clears those fields and removes the listener, and throws if called after an earlier unbind.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SpecialFloatClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialActivity_ViewBinding implements Unbinder {
  public SpecialActivity target;

  public View floatButtonView;

  @UiThread
  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_float, "field 'floatButton' and method 'onClick'");
    // The same found view fills the activity's floatButton field and is kept here as
    // floatButtonView, so unbind can detach its listener after the activity field is cleared.
    target.floatButton = Utils.castView(view, R.id.btn_float, "field 'floatButton'", ImageView.class);
    floatButtonView = view;
    view.setOnClickListener(new SpecialFloatClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.floatButton = null;

    floatButtonView.setOnClickListener(null);
    floatButtonView = null;
  }
}
