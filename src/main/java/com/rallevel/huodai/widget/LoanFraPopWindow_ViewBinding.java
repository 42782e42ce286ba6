/*
 * Connects a LoanFraPopWindow to its inflated layout. The constructor finds the recycler view and
 * back image inside the source view, assigns them to the target's fields and puts a click listener
 * on the image. unbind later clears those same fields and removes the listener.
 */
package com.rallevel.huodai.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.callbacks.BackClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevel.huodai.R;

public class LoanFraPopWindow_ViewBinding implements Unbinder {
  public LoanFraPopWindow target;

  public View view7f090193;

  @UiThread
  public LoanFraPopWindow_ViewBinding(LoanFraPopWindow target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.spinner_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.spinner_back_img,
        "field 'imageView_back' and method 'click'");
    target.imageView_back = Utils.castView(view, R.id.spinner_back_img,
        "field 'imageView_back'", ImageView.class);
    // The back view is kept here so unbind can still reach it to remove the listener after the
    // target's fields are nulled.
    view7f090193 = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanFraPopWindow target = this.target;
    // target is nulled on the first call, so a second unbind call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imageView_back = null;

    view7f090193.setOnClickListener(null);
    view7f090193 = null;
  }
}
