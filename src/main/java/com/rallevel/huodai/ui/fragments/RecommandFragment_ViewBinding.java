/*
 * Binds RecommandFragment's title, amount and term text views and two radio groups from an
 * inflated layout. It also puts checked-change listeners on six amount buttons and five day
 * buttons, and a click listener on btn_next. Each listener object is created with this binding and
 * the fragment, and every view that gets one is stored in a field here so unbind can detach it.
 * Construction must come before unbind, and unbind may run only once: it nulls the fragment's five
 * view fields, clears each listener and releases the stored views.
 */
package com.rallevel.huodai.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listeners.RecommandFragmentCheckListener;
import app.ui.listeners.RecommandFragmentCheckListener10;
import app.ui.listeners.RecommandFragmentCheckListener11;
import app.ui.listeners.RecommandFragmentCheckListener2;
import app.ui.listeners.RecommandFragmentCheckListener3;
import app.ui.listeners.RecommandFragmentCheckListener4;
import app.ui.listeners.RecommandFragmentCheckListener5;
import app.ui.listeners.RecommandFragmentCheckListener6;
import app.ui.listeners.RecommandFragmentCheckListener7;
import app.ui.listeners.RecommandFragmentCheckListener8;
import app.ui.listeners.RecommandFragmentCheckListener9;
import app.ui.listeners.RecommandFragmentClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevel.huodai.R;

public class RecommandFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it first and treats an already null
   * value as an error.
   */
  public RecommandFragment target;

  /**
   * Kept only so unbind can clear the listener on getMuch200; the other View fields follow the
   * same pattern for their own ids.
   */
  public View getMuch200View;

  public View getMuch500View;

  public View getMuch1000View;

  public View getMuch2000View;

  public View getMuch3000View;

  public View getMuch5000View;

  public View getNumDay1View;

  public View getNumDay60View;

  public View getNumDay90View;

  public View getNumDay7View;

  public View getNumDay30View;

  public View clickView;

  @UiThread
  public RecommandFragment_ViewBinding(RecommandFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException mentioning the quoted field if the id is missing
    // under source or the view has another type, so the layout must contain all of these ids.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'txTitle'", TextView.class);
    target.txHowMuch = Utils.findRequiredViewAsType(source, R.id.text_much, "field 'txHowMuch'", TextView.class);
    target.txHowLong = Utils.findRequiredViewAsType(source, R.id.text_long, "field 'txHowLong'", TextView.class);
    target.groupHowMuch = Utils.findRequiredViewAsType(source, R.id.getGroupHowMuch, "field 'groupHowMuch'", RadioGroup.class);
    target.getGroupHowLong = Utils.findRequiredViewAsType(source, R.id.getGroupHowLong, "field 'getGroupHowLong'", RadioGroup.class);
    // The option buttons are looked up only to attach listeners and get no fragment field; the
    // cast to CompoundButton throws ClassCastException if a view does not extend it.
    view = Utils.findRequiredView(source, R.id.getMuch200, "method 'OnCheckChange'");
    getMuch200View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener3(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getMuch500, "method 'OnCheckChange'");
    getMuch500View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener4(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getMuch1000, "method 'OnCheckChange'");
    getMuch1000View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener5(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getMuch2000, "method 'OnCheckChange'");
    getMuch2000View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener6(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getMuch3000, "method 'OnCheckChange'");
    getMuch3000View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener7(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getMuch5000, "method 'OnCheckChange'");
    getMuch5000View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener8(RecommandFragment_ViewBinding.this, target));
    // Listener classes are paired with ids, not assigned in order of their numeric suffix: days 1,
    // 60 and 90 use suffixes 9, 10 and 11, while days 7 and 30 use the unsuffixed class and suffix
    // 2.
    view = Utils.findRequiredView(source, R.id.getNumDay1, "method 'OnCheckChange'");
    getNumDay1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener9(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getNumDay60, "method 'OnCheckChange'");
    getNumDay60View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener10(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getNumDay90, "method 'OnCheckChange'");
    getNumDay90View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener11(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getNumDay7, "method 'OnCheckChange'");
    getNumDay7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener(RecommandFragment_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.getNumDay30, "method 'OnCheckChange'");
    getNumDay30View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RecommandFragmentCheckListener2(RecommandFragment_ViewBinding.this, target));
    // btn_next gets only a click handler and no field in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClick'");
    clickView = view;
    view.setOnClickListener(new RecommandFragmentClickListener(RecommandFragment_ViewBinding.this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other cleanup, so every later call to unbind hits the
    // null check above.
    this.target = null;

    // Only the five fields assigned in the constructor are nulled; the option buttons and btn_next
    // have no fragment fields to reset.
    target.txTitle = null;
    target.txHowMuch = null;
    target.txHowLong = null;
    target.groupHowMuch = null;
    target.getGroupHowLong = null;

    ((CompoundButton) getMuch200View).setOnCheckedChangeListener(null);
    getMuch200View = null;
    ((CompoundButton) getMuch500View).setOnCheckedChangeListener(null);
    getMuch500View = null;
    ((CompoundButton) getMuch1000View).setOnCheckedChangeListener(null);
    getMuch1000View = null;
    ((CompoundButton) getMuch2000View).setOnCheckedChangeListener(null);
    getMuch2000View = null;
    ((CompoundButton) getMuch3000View).setOnCheckedChangeListener(null);
    getMuch3000View = null;
    ((CompoundButton) getMuch5000View).setOnCheckedChangeListener(null);
    getMuch5000View = null;
    ((CompoundButton) getNumDay1View).setOnCheckedChangeListener(null);
    getNumDay1View = null;
    ((CompoundButton) getNumDay60View).setOnCheckedChangeListener(null);
    getNumDay60View = null;
    ((CompoundButton) getNumDay90View).setOnCheckedChangeListener(null);
    getNumDay90View = null;
    ((CompoundButton) getNumDay7View).setOnCheckedChangeListener(null);
    getNumDay7View = null;
    ((CompoundButton) getNumDay30View).setOnCheckedChangeListener(null);
    getNumDay30View = null;
    // btn_next had only a click listener, so clearing it and dropping the stored view ends this
    // binding's hold on that button.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
