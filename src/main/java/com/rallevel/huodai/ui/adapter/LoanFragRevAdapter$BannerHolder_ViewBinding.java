/*
 * Fills the ten view fields of LoanFragRevAdapter.BannerHolder from the banner row and nulls them
 * on unbind. The row must hold every id below with the matching widget type, since each required
 * lookup throws otherwise; the quoted field name is the text used in that error.
 */
package com.rallevel.huodai.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevel.huodai.R;

public class LoanFragRevAdapter$BannerHolder_ViewBinding implements Unbinder {
    public LoanFragRevAdapter.BannerHolder target;

    @UiThread
    public LoanFragRevAdapter$BannerHolder_ViewBinding(LoanFragRevAdapter.BannerHolder target, View view) {
        this.target = target;
        target.myEncourage = Utils.findRequiredViewAsType(view, R.id.my_encourage, "field 'myEncourage'", TextView.class);
        target.btnExchanger = Utils.findRequiredViewAsType(view, R.id.btnExchanger, "field 'btnExchanger'", Button.class);
        target.txMydou = Utils.findRequiredViewAsType(view, R.id.txMydou, "field 'txMydou'", TextView.class);
        target.myToDayDou = Utils.findRequiredViewAsType(view, R.id.myToDayDou, "field 'myToDayDou'", TextView.class);
        target.txTimegetmoney = Utils.findRequiredViewAsType(view, R.id.txTimegetmoney, "field 'txTimegetmoney'", TextView.class);
        target.txSignin = Utils.findRequiredViewAsType(view, R.id.txSignin, "field 'txSignin'", TextView.class);
        // has_act_parent and no_act_parent are the two containers BannerHolder swaps between when
        // an activity is or is not running.
        target.hasActParent = Utils.findRequiredViewAsType(view, R.id.has_act_parent, "field 'hasActParent'", LinearLayout.class);
        target.noActParent = Utils.findRequiredViewAsType(view, R.id.no_act_parent, "field 'noActParent'", LinearLayout.class);
        target.txHasTimer = Utils.findRequiredViewAsType(view, R.id.txHasTimer, "field 'txHasTimer'", TextView.class);
        target.gife = Utils.findRequiredViewAsType(view, R.id.gife, "field 'gife'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanFragRevAdapter.BannerHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means a second unbind throws instead of running twice.
        this.target = null;

        target.myEncourage = null;
        target.btnExchanger = null;
        target.txMydou = null;
        target.myToDayDou = null;
        target.txTimegetmoney = null;
        target.txSignin = null;
        target.hasActParent = null;
        target.noActParent = null;
        target.txHasTimer = null;
        target.gife = null;
    }
}
