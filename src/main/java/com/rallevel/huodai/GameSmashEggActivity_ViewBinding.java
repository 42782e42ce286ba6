/*
 * Binds views from a layout into fields of GameSmashEggActivity and gives the smash-egg button a
 * SmashEggClickListener, then undoes both on unbind. The constructor fills every field from the
 * source view, and unbind clears them, so unbind is meant to run once, after construction.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SmashEggClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameSmashEggActivity_ViewBinding implements Unbinder {
  public GameSmashEggActivity activity;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View onClickView;

  @UiThread
  public GameSmashEggActivity_ViewBinding(GameSmashEggActivity activity, View source) {
    this.activity = activity;
    // Each lookup throws if the id is absent or the view has the wrong type, naming the quoted
    // field in the message.
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    activity.toolbarParent = Utils.findRequiredView(source, R.id.toolbar_parent_rl, "field 'toolbarParent'");
    activity.menuIconImage = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'menuIconImage'", ImageView.class);
    activity.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    activity.bottomParent = Utils.findRequiredViewAsType(source, R.id.bottom_parent_rl, "field 'bottomParent'", RelativeLayout.class);
    activity.gameEggParent = Utils.findRequiredViewAsType(source, R.id.game_smash_parent_rl, "field 'gameEggParent'", RelativeLayout.class);
    activity.txRemainCount = Utils.findRequiredViewAsType(source, R.id.btn_remain_count, "field 'txRemainCount'", TextView.class);
    onClickView = Utils.findRequiredView(source, R.id.btn_smash_egg, "method 'onClick'");
    // The listener receives both this binding and the activity.
    onClickView.setOnClickListener(new SmashEggClickListener(this,activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSmashEggActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any second unbind call throw.
    activity = null;

    target.mRecyclerView = null;
    target.toolbarParent = null;
    target.menuIconImage = null;
    target.imgBack = null;
    target.bottomParent = null;
    target.gameEggParent = null;
    target.txRemainCount = null;

    // Detaching the listener stops the button from still referring to this binding and the
    // activity.
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
