/*
 * Connects MyFragment's view fields and event handlers to an inflated layout, and later detaches
 * them. The constructor looks up each id under the given root view, stores typed views in the
 * fragment's fields, and attaches click or checked-change listener objects that receive both this
 * binding and the fragment. Every view that gets a listener is also kept in a field of this object
 * so that unbind can remove that listener later. unbind may run only once after construction; it
 * nulls the fragment's bound fields, removes each listener set here and drops the stored views.
 */
package com.rallevel.huodai.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.MyFragmentCheckListener;
import app.ui.listeners.MyFragmentCheckListener2;
import app.ui.listeners.MyFragmentCheckListener3;
import app.ui.listeners.MyFragmentClickListener;
import app.ui.listeners.MyFragmentClickListener2;
import app.ui.listeners.MyFragmentClickListener3;
import app.ui.listeners.MyFragmentClickListener4;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevel.huodai.R;
import com.rallevel.huodai.widget.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared, which is how unbind detects a second call.
   */
  public MyFragment target;

  /**
   * Holds the go_money view so unbind can remove its click listener; each of the other View fields
   * does the same for its own id.
   */
  public View goMoneyView;

  public View takeMoneyView;

  public View rb1View;

  public View rb2View;

  public View rb3View;

  public View actionView;

  public View action2View;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view is of another class, so a layout missing any of these ids
    // fails here rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id._l, "field 'loginLayout'", RelativeLayout.class);
    target.noLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_to_load, "field 'noLoginLayout'", LinearLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userIcon'", CircleImageView.class);
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'txUserName'", TextView.class);
    // Views that take a handler are first fetched untyped and then cast, so one View object both
    // fills the fragment field and receives the listener.
    view = Utils.findRequiredView(source, R.id.go_money, "field 'goMoney' and method 'OnClick'");
    target.goMoney = Utils.castView(view, R.id.go_money, "field 'goMoney'", Button.class);
    goMoneyView = view;
    view.setOnClickListener(new MyFragmentClickListener(MyFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.take_money, "field 'takeMoney' and method 'OnClick'");
    target.takeMoney = Utils.castView(view, R.id.take_money, "field 'takeMoney'", Button.class);
    takeMoneyView = view;
    view.setOnClickListener(new MyFragmentClickListener2(MyFragment_ViewBinding.this, target));
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.my_group, "field 'mGroup'", RadioGroup.class);
    target.myMoney = Utils.findRequiredViewAsType(source, R.id.text_clear_num, "field 'myMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'OnCheckChange'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new MyFragmentCheckListener(MyFragment_ViewBinding.this, target));
    // rb2 and rb3 get only a listener and no fragment field, so unbind has no target field to null
    // for them.
    view = Utils.findRequiredView(source, R.id.rb2, "method 'OnCheckChange'");
    rb2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new MyFragmentCheckListener2(MyFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.rb3, "method 'OnCheckChange'");
    rb3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new MyFragmentCheckListener3(MyFragment_ViewBinding.this, target));
    // action and action2 likewise have only click handlers, so the fragment never holds references
    // to them.
    view = Utils.findRequiredView(source, R.id.action, "method 'OnClick'");
    actionView = view;
    view.setOnClickListener(new MyFragmentClickListener3(MyFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.action2, "method 'OnClick'");
    action2View = view;
    view.setOnClickListener(new MyFragmentClickListener4(MyFragment_ViewBinding.this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.loginLayout = null;
    target.noLoginLayout = null;
    target.userIcon = null;
    target.txUserName = null;
    target.goMoney = null;
    target.takeMoney = null;
    target.mGroup = null;
    target.myMoney = null;
    target.rb1 = null;

    // The listeners were built with the fragment, so removing them stops these views from
    // referring to it after unbind; the CompoundButton casts below match the ones used when the
    // checked listeners were set.
    goMoneyView.setOnClickListener(null);
    goMoneyView = null;
    takeMoneyView.setOnClickListener(null);
    takeMoneyView = null;
    ((CompoundButton) rb1View).setOnCheckedChangeListener(null);
    rb1View = null;
    ((CompoundButton) rb2View).setOnCheckedChangeListener(null);
    rb2View = null;
    ((CompoundButton) rb3View).setOnCheckedChangeListener(null);
    rb3View = null;
    actionView.setOnClickListener(null);
    actionView = null;
    action2View.setOnClickListener(null);
    action2View = null;
  }
}
