/*
 * Shows a fixed menu of local drawables and reports the tapped row's position to a
 * LoadMenuClickListener. Only the row count comes from items; each row's image is picked from
 * iconIds by position.
 */
package com.rallevel.huodai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallevel.huodai.R;

import java.util.List;

public class LoadMenuRevAdapter extends RecyclerView.Adapter<LoadMenuRevAdapter.IconViewHolder> implements View.OnClickListener {

    public List<String> items;
    public Context context;
    /**
     * Indexed by adapter position, so items is expected to hold no more than these three entries,
     * in this order.
     */
    public int[] iconIds = {R.drawable.draw_download, R.drawable.draw_poster, R.drawable.draw_share};

    public LoadMenuRevAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public LoadMenuClickListener listener;     //item的点击事件

    public interface LoadMenuClickListener {
        void onItemClick(View v, int position);
    }

    public void setListener(LoadMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the Integer tag set in onBindViewHolder; without a listener,
        // taps are ignored.
        if (listener != null) {
            // 注意这里使用getTag方法获取数据
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(context).inflate(R.layout.rev_item_icon, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        //图片加工
        Glide.with(context).load(iconIds[position]).into(holder.icon);

        //设置条目的点击事件
        holder.itemView.setTag(position);
    }

    class IconViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public IconViewHolder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);
            // Every row shares the adapter as its click listener, so onClick tells rows apart only
            // by their tag.
            itemView.setOnClickListener(listener);
            icon = itemView.findViewById(R.id.rev_load_icon);
        }
    }
}
