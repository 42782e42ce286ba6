/*
 * Binds the subject list RecyclerView and its SmartRefreshLayout from an inflated layout into
 * SubjectActivity's fields, and unbind clears them again. No listeners are registered, so
 * unbinding only nulls the two fields.
 */
package com.rallevel.huodai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubjectActivity_ViewBinding implements Unbinder {
    public SubjectActivity target;

    @UiThread
    public SubjectActivity_ViewBinding(SubjectActivity target, View source) {
        this.target = target;
        // Throws if either id is absent or has the wrong view type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subject_list, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout=Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectActivity target = this.target;
        // A repeat unbind call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView=null;
        target.refreshLayout=null;
    }
}
