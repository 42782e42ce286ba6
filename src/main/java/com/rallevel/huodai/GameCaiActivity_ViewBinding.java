/*
 * Binds a GameCaiActivity to views inside an inflated layout, in the Butter Knife style. The
 * constructor finds each required view under the source view and stores it in the activity's
 * fields. It also gives the four check boxes and the rule text their own listener objects, each
 * built with this binding and the activity. The binding keeps its own references to those five
 * views so that unbind can null the activity's fields and still reach the views to detach every
 * listener it set.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callbacks.GameCaiCheckListener1;
import app.binding.callbacks.GameCaiCheckListener2;
import app.binding.callbacks.GameCaiCheckListener3;
import app.binding.callbacks.GameCaiCheckListener4;
import app.binding.callbacks.GameCaiRuleClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameCaiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null means the bindings were already
   * cleared.
   */
  public GameCaiActivity target;

  /**
   * Same object as target.ck1, kept here because unbind nulls the activity field before it removes
   * the check listener.
   */
  public View viewCk1;

  public View viewCk2;

  public View viewCk3;

  public View viewCk4;

  public View viewTxGameRule;

  @UiThread
  public GameCaiActivity_ViewBinding(final GameCaiActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Fetched once as a plain View so one reference can be cast for the field, saved for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ck1, "field 'ck1' and method 'onCheckChange'");
    target.ck1 = Utils.castView(view, R.id.ck1, "field 'ck1'", CheckBox.class);
    // The listener set next needs a cast to CompoundButton, because setOnCheckedChangeListener is
    // declared there and not on View.
    viewCk1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new GameCaiCheckListener1(this,target));
    view = Utils.findRequiredView(source, R.id.ck2, "field 'ck2' and method 'onCheckChange'");
    target.ck2 = Utils.castView(view, R.id.ck2, "field 'ck2'", CheckBox.class);
    viewCk2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new GameCaiCheckListener2(this,target));
    view = Utils.findRequiredView(source, R.id.ck3, "field 'ck3' and method 'onCheckChange'");
    target.ck3 = Utils.castView(view, R.id.ck3, "field 'ck3'", CheckBox.class);
    viewCk3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new GameCaiCheckListener3(this,target));
    view = Utils.findRequiredView(source, R.id.ck4, "field 'ck4' and method 'onCheckChange'");
    target.ck4 = Utils.castView(view, R.id.ck4, "field 'ck4'", CheckBox.class);
    viewCk4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new GameCaiCheckListener4(this,target));
    target.bottomParent = Utils.findRequiredViewAsType(source, R.id.bottomParent, "field 'bottomParent'", RelativeLayout.class);
    target.gameBigParent = Utils.findRequiredViewAsType(source, R.id.game_big_parent, "field 'gameBigParent'", RelativeLayout.class);
    target.themeImage = Utils.findRequiredViewAsType(source, R.id.theme_iamge, "field 'themeImage'", ImageView.class);
    // The rule text follows the same pattern as the check boxes but gets a click listener.
    view = Utils.findRequiredView(source, R.id.tx_game_rule, "field 'txGameRule' and method 'onClick'");
    target.txGameRule = Utils.castView(view, R.id.tx_game_rule, "field 'txGameRule'", TextView.class);
    viewTxGameRule = view;
    view.setOnClickListener(new GameCaiRuleClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCaiActivity target = this.target;
    // A second call throws instead of returning quietly, since the first call dropped the activity
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are released first, and listeners are then detached through the binding's
    // saved views, which the nulled fields can no longer reach.
    target.recyclerView = null;
    target.ck1 = null;
    target.ck2 = null;
    target.ck3 = null;
    target.ck4 = null;
    target.bottomParent = null;
    target.gameBigParent = null;
    target.themeImage = null;
    target.txGameRule = null;

    ((CompoundButton) viewCk1).setOnCheckedChangeListener(null);
    viewCk1 = null;
    ((CompoundButton) viewCk2).setOnCheckedChangeListener(null);
    viewCk2 = null;
    ((CompoundButton) viewCk3).setOnCheckedChangeListener(null);
    viewCk3 = null;
    ((CompoundButton) viewCk4).setOnCheckedChangeListener(null);
    viewCk4 = null;
    viewTxGameRule.setOnClickListener(null);
    viewTxGameRule = null;
  }
}
