/*
 * Looks up LoginActivity's required views in the source view, stores them in the activity's fields
 * and attaches a click listener to each of the three targets; unbind() undoes both. The
 * constructor must run once before unbind(), and unbind() runs at most once, since target doubles
 * as the "still bound" flag.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callbacks.LoginButtonClickListener;
import app.callbacks.LoginCodeClickListener;
import app.callbacks.LoginWxClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds LoginActivity's phone and code fields and its three click targets (get the code, sign in,
 * WeChat); a second unbind() throws.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View getCodeView;

  public View loginView;

  public View wxLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'edPhone'", EditText.class);
    target.edCheck = Utils.findRequiredViewAsType(source, R.id.edit_check, "field 'edCheck'", EditText.class);
    // txCheck is both a field (the countdown writes it) and the click target that asks for the code.
    view = Utils.findRequiredView(source, R.id.tx_getit, "field 'txCheck' and method 'onClick'");
    target.txCheck = Utils.castView(view, R.id.tx_getit, "field 'txCheck'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new LoginCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_wx_login, "method 'onClick'");
    wxLoginView = view;
    view.setOnClickListener(new LoginWxClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind() fails the check above instead of nulling
    // fields twice.
    this.target = null;

    target.edPhone = null;
    target.edCheck = null;
    target.txCheck = null;

    // The listeners were built with the activity, so each is detached before its view reference is
    // dropped.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
  }
}
