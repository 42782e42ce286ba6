/*
 * Shows one egg per list entry for a smash-the-egg game; the entry text itself is not displayed.
 * Each bind loads the egg and hammer images at a fixed size, hides the hammer and makes the egg
 * clickable. Taps on the egg go to a GameSmashClickListener built with the holder and this
 * adapter. Taps elsewhere on the row reach onClick, which forwards the bound position to the
 * optional listener.
 */
package com.rallevel.huodai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.GameSmashClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.huodai.R;

import java.util.List;

public class GameSmashAdapter extends RecyclerView.Adapter<GameSmashAdapter.SmashViewHolder>
        implements View.OnClickListener {
    public Context context;
    public List<String> items;
    public OnSmashItemClickListener listener;


    public GameSmashAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;

        // Loads the broken-egg image into Glide's cache up front, so a later load of it can come
        // from the cache.
        Glide.with(context).load(R.mipmap.smash_egg_broken).preload();
    }

    public static Context getContext(GameSmashAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {
            // The tag is the Integer position set in onBindViewHolder, unboxed by the cast.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SmashViewHolder holder, int position) {

        // Both sides use smash_egg_size, converted to pixels and truncated to int.
        RequestOptions requestOptions = new RequestOptions()
                .override((int) context.getResources().getDimension(R.dimen.smash_egg_size), (int) context.getResources().getDimension(R.dimen.smash_egg_size));
        Glide.with(context).load(R.mipmap.smash_egg).apply(requestOptions).into(holder.firstImage);
        Glide.with(context).load(R.mipmap.smash_hammer).apply(requestOptions).into(holder.secondImage);
        Glide.with(context).load(R.mipmap.smash_egg).apply(requestOptions).into(holder.firstImage);
        Glide.with(context).load(R.mipmap.smash_hammer).apply(requestOptions).into(holder.secondImage);
        // Each bind resets the row: hammer hidden and egg clickable again, so a recycled row
        // starts unsmashed.
        holder.secondImage.setVisibility(View.GONE);

        holder.itemView.setTag(position);
        holder.firstImage.setClickable(true);


    }

    @NonNull
    @Override
    public SmashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmashViewHolder(LayoutInflater.from(context).inflate(R.layout.item_smash_egg, parent, false), this);
    }

    public class SmashViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exposes the enclosing adapter to code that holds only the view holder.
         */
        public final GameSmashAdapter adapter = GameSmashAdapter.this;
        public ImageView firstImage;
        public ImageView secondImage;

        public SmashViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(listener);
            firstImage = itemView.findViewById(R.id.image1);
            secondImage = itemView.findViewById(R.id.image2);
            // The egg image gets its own click handler, so taps on it are handled there instead of
            // by the row's listener.
            firstImage.setOnClickListener(new GameSmashClickListener(this, GameSmashAdapter.this));


        }

    }


    public interface OnSmashItemClickListener {
        void onItemClick(View v, int position);
    }

}
