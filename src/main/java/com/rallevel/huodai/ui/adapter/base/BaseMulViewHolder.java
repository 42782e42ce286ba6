package com.rallevel.huodai.ui.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base of the multi-type rows. The row's views are bound (ButterKnife) in the constructor, so a
 * subclass can use its bound fields right after super(itemView).
 */
public abstract class BaseMulViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseMulViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows item, the row model at position.
     */
    public abstract void bind(T item, int position);
}
