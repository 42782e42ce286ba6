/*
 * Butter Knife binder that sets AllStoryActivity's recyclerView from the given root view and
 * clears it again on unbind.
 */
package com.rallevel.huodai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllStoryActivity_ViewBinding implements Unbinder {
  public AllStoryActivity target;

  @UiThread
  public AllStoryActivity_ViewBinding(AllStoryActivity target, View source) {
    this.target = target;

    // Throws if R.id.recycler_view is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStoryActivity target = this.target;
    // A second unbind call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
