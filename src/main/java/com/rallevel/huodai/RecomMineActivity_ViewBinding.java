/*
 * Binds RecomMineActivity's form inputs, agreement text and checkbox into the activity's fields,
 * and hooks click listeners onto three views, each built from this binding and the activity. The
 * back view is both stored as the activity's back image and given a listener. The submit and
 * tag-selection views only get listeners, so this binding keeps its own references to all three.
 * unbind, allowed once, nulls the activity fields and then detaches and forgets the three click
 * listeners.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callbacks.RecomMineBackClickListener;
import app.callbacks.RecomMineFirstClickListener;
import app.callbacks.RecomMineSecondClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecomMineActivity_ViewBinding implements Unbinder {
  public RecomMineActivity target;

  public View backView;

  public View submitView;

  public View selectTagView;

  @UiThread
  public RecomMineActivity_ViewBinding(final RecomMineActivity target, View source) {
    this.target = target;

    View view;
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'edPhoneNum'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'edName'", EditText.class);
    target.edWhoName = Utils.findRequiredViewAsType(source, R.id.et_whoname, "field 'edWhoName'", EditText.class);
    target.tx = Utils.findRequiredViewAsType(source, R.id.tx_xieyi, "field 'tx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    // castView reuses the view already found instead of searching again, checking that it is an
    // ImageView before assigning it.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new RecomMineBackClickListener(this, target));
    target.checkAgree = Utils.findRequiredViewAsType(source, R.id.checkbox_xieyi, "field 'checkAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'OnClick'");
    submitView = view;
    view.setOnClickListener(new RecomMineFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tx_xuanzetag, "method 'OnClick'");
    selectTagView = view;
    view.setOnClickListener(new RecomMineSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomMineActivity target = this.target;
    // Clearing this.target before the rest means a repeated call throws here instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhoneNum = null;
    target.edName = null;
    target.edWhoName = null;
    target.tx = null;
    target.back = null;
    target.checkAgree = null;

    // Listeners are removed through the binding's own references because the submit and tag views
    // have no activity field to reach them by.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selectTagView.setOnClickListener(null);
    selectTagView = null;
  }
}
