/*
 * Connects a LabelActivity to its layout: it fills the list, refresh layout and floating button
 * fields by id and attaches a LabelClickListener to the button. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LabelClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LabelActivity_ViewBinding implements Unbinder {
  public LabelActivity target;

  public View clickView;

  @UiThread
  public LabelActivity_ViewBinding(final LabelActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button is looked up once as a plain View because it is both the floatButton field and
    // the click source; castView then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_add_new_message, "field 'floatButton' and method 'onClick'");
    target.floatButton = Utils.castView(view, R.id.img_add_new_message, "field 'floatButton'", ImageView.class);
    clickView = view;
    view.setOnClickListener(new LabelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelActivity target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.floatButton = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
