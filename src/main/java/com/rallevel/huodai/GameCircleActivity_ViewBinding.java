/*
 * Binds a GameCircleActivity's fields to views found under a source view, in the Butter Knife
 * style. It attaches click listeners to the clock button and the rule text, and records both views
 * so that unbind can later nulls the activity's fields and detach the two listeners.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callbacks.GameCircleButtonClickListener;
import app.callbacks.GameCircleRuleClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevel.huodai.widget.CirclePanView;
import com.rallevel.huodai.widget.GameProgressBar;

public class GameCircleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public GameCircleActivity target;

  public View viewBtnClock;

  public View viewTxGameRule;

  @UiThread
  public GameCircleActivity_ViewBinding(final GameCircleActivity target, View source) {
    this.target = target;

    View view;
    target.circlePanView = Utils.findRequiredViewAsType(source, R.id.circlePanView, "field 'circlePanView'", CirclePanView.class);
    target.gameProgressBar = Utils.findRequiredViewAsType(source, R.id.gameProgressBar, "field 'gameProgressBar'", GameProgressBar.class);
    target.autoCheck = Utils.findRequiredViewAsType(source, R.id.auto_check, "field 'autoCheck'", Switch.class);
    // Stored as a plain View with no type check, unlike the typed lookups around it.
    target.toolbarParent = Utils.findRequiredView(source, R.id.toolbar_parent, "field 'toolbarParent'");
    target.menuIconImage = Utils.findRequiredViewAsType(source, R.id.game_star_menu_icon, "field 'menuIconImage'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'imgBack'", ImageView.class);
    target.gameCircleParent = Utils.findRequiredViewAsType(source, R.id.game_circle_parent, "field 'gameCircleParent'", RelativeLayout.class);
    target.bottomParent = Utils.findRequiredViewAsType(source, R.id.bottomParent, "field 'bottomParent'", RelativeLayout.class);
    target.residueNum = Utils.findRequiredViewAsType(source, R.id.residue_num, "field 'residueNum'", TextView.class);
    // The clock button is both a field and a listener target, so one lookup serves the cast, the
    // saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.btn_clock, "field 'btnClock' and method 'onClick'");
    target.btnClock = Utils.castView(view, R.id.btn_clock, "field 'btnClock'", ImageView.class);
    viewBtnClock = view;
    view.setOnClickListener(new GameCircleButtonClickListener(this,target));
    // The rule text has no activity field, so viewTxGameRule is the only reference unbind has for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.tx_game_rule, "method 'onClick'");
    viewTxGameRule = view;
    view.setOnClickListener(new GameCircleRuleClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCircleActivity target = this.target;
    // Throws when called twice, since the first call dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circlePanView = null;
    target.gameProgressBar = null;
    target.autoCheck = null;
    target.toolbarParent = null;
    target.menuIconImage = null;
    target.imgBack = null;
    target.gameCircleParent = null;
    target.bottomParent = null;
    target.residueNum = null;
    target.btnClock = null;

    // Listeners are removed through the binding's own views because target.btnClock was already
    // set to null above.
    viewBtnClock.setOnClickListener(null);
    viewBtnClock = null;
    viewTxGameRule.setOnClickListener(null);
    viewTxGameRule = null;
  }
}
