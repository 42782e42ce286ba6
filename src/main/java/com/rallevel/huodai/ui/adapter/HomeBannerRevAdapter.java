/*
 * Shows home-page banner entries, each a title with an icon that Glide loads from a resource id at
 * a fixed size. Titles and icon ids are parallel arrays indexed by position. The row's tag holds
 * its position, and the adapter, set as every row's click listener, passes that position to the
 * optional OnBannerItemClickListener.
 */
package com.rallevel.huodai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.huodai.R;

public class HomeBannerRevAdapter extends RecyclerView.Adapter<HomeBannerRevAdapter.BannerViewHolder>
        implements View.OnClickListener {
    public String[] titles;
    /**
     * Indexed alongside titles. It needs at least titles.length entries, since the item count
     * comes from titles and a shorter array throws at bind.
     */
    public int [] iconIds;
    public Context context;
    public OnBannerItemClickListener listener;

    public HomeBannerRevAdapter(Context context, String [] titles, int [] iconIds) {
        this.titles = titles;
        this.iconIds = iconIds;
        this.context = context;
    }


    public void setListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (listener != null) {
            // The tag is the Integer position stored at bind.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        BannerViewHolder.getTitleView(holder).setText(titles[position]);
        RequestOptions requestOptions = new RequestOptions()
                .override((int) context.getResources().getDimension(R.dimen.home_banner_icon_size), (int) context.getResources().getDimension(R.dimen.home_banner_icon_size));
        Glide.with(context).load(iconIds[position]).apply(requestOptions).into(BannerViewHolder.getIconView(holder));
        // Replaced on every bind, so a recycled row reports its new position.
        holder.itemView.setTag(position);
    }

    @Override
    @NonNull
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // this becomes each row's click listener through the holder constructor.
        return new HomeBannerRevAdapter.BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.rev_item_banner, parent, false), this);
    }



    class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;

        public BannerViewHolder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(listener);
            titleView = itemView.findViewById(R.id.banner_title);
            iconView = itemView.findViewById(R.id.banner_icon);
        }

        public static TextView getTitleView(HomeBannerRevAdapter.BannerViewHolder holder) {
            return holder.titleView;
        }
        public static ImageView getIconView(HomeBannerRevAdapter.BannerViewHolder holder) {
            return holder.iconView;
        }
    }



    public interface OnBannerItemClickListener {
        void onItemClick(View v, int position);
    }


}
