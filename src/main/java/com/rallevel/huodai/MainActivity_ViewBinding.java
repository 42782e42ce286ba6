/*
 * Wires MainActivity's views and radio buttons when constructed, and undoes that wiring in unbind.
 * The constructor looks up the pager, radio group and root layout by id and stores them into the
 * activity's fields. It then finds each of the three radio buttons, keeps it in a field of this
 * binding and attaches a check listener built from this binding and the activity. unbind may run
 * once after the constructor: it clears the activity's fields, detaches the three listeners and
 * drops the kept views.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.MainCheckedListenerOne;
import app.callbacks.MainCheckedListenerTwo;
import app.callbacks.MainCheckedListenerThree;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevel.huodai.widget.CustomScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View rbOneView;

  public View rbTwoView;

  public View rbThreeView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", CustomScrollViewPager.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mGroup'", RadioGroup.class);
    target.mainParent = Utils.findRequiredViewAsType(source, R.id.main_parent, "field 'mainParent'", ConstraintLayout.class);
    // The radio buttons are not stored in the activity, so this binding keeps its own references
    // for unbind to detach the listeners later.
    view = Utils.findRequiredView(source, R.id.rb_one, "method 'onCheckChange'");
    rbOneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new MainCheckedListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.rb_two, "method 'onCheckChange'");
    rbTwoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new MainCheckedListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.rb_three, "method 'onCheckChange'");
    rbThreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new MainCheckedListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws, so teardown runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mGroup = null;
    target.mainParent = null;

    ((CompoundButton) rbOneView).setOnCheckedChangeListener(null);
    rbOneView = null;
    ((CompoundButton) rbTwoView).setOnCheckedChangeListener(null);
    rbTwoView = null;
    ((CompoundButton) rbThreeView).setOnCheckedChangeListener(null);
    rbThreeView = null;
  }
}
