/*
 * Connects a GameTreeActivity to its inflated layout by finding the two container views by id and
 * storing them in the activity's fields, then attaching a TreeClickListener to the refresh view.
 * unbind undoes this once, clearing those fields and the listener.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callbacks.TreeClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameTreeActivity_ViewBinding implements Unbinder {
  public GameTreeActivity target;

  /**
   * Kept so unbind can detach the listener after the target reference is cleared.
   */
  public View clickView;

  @UiThread
  public GameTreeActivity_ViewBinding(final GameTreeActivity target, View source) {
    this.target = target;

    View view;
    target.bottomParent = Utils.findRequiredViewAsType(source, R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
    target.gameTreeParent = Utils.findRequiredViewAsType(source, R.id.gameTree_parent, "field 'gameTreeParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new TreeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTreeActivity target = this.target;
    // target is cleared first, so a second unbind fails here rather than further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomParent = null;
    target.gameTreeParent = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
