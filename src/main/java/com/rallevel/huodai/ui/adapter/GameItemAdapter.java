/*
 * Lists text options as CheckBoxes. Checking one disables it and posts a GameCaiSelectBean with
 * the option text and the CheckBox on the default EventBus.
 */
package com.rallevel.huodai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.huodai.R;
import com.rallevel.huodai.mvp.model.postbean.GameCaiSelectBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * CheckBox的适配器
 */
public class GameItemAdapter extends RecyclerView.Adapter<GameItemAdapter.CheckBoxViewHolder> {
    public List<String> items;
    public Context context;

    public GameItemAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckBoxViewHolder holder, int position) {
        holder.checkBox.setText(items.get(position));
        // A recycled CheckBox starts unchecked and enabled for its new item.
        holder.checkBox.setChecked(false);
        holder.checkBox.setEnabled(true);
        // The reset above runs while the previous bind's listener is still attached; that listener
        // acts only on a checked box, so unchecking posts nothing. This new listener then replaces
        // it.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if(holder.checkBox.isChecked()) {
                // Disabling keeps the user from toggling the box again until the row is rebound.
                holder.checkBox.setEnabled(false);
                // 传递CheckBox及其内容出去
                GameCaiSelectBean gameCaiSelectBean = new GameCaiSelectBean();
                // Uses the position captured at this bind.
                gameCaiSelectBean.setText(items.get(position));
                // The bean carries the view itself, so a subscriber can change the box's state.
                gameCaiSelectBean.setCheckBox(holder.checkBox);
                EventBus.getDefault().post(gameCaiSelectBean);

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CheckBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckBoxViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_cai_option, parent, false));
    }

    class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public CheckBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            // The CheckBox in item_game_cai_option carries the id name_tv.
            checkBox = itemView.findViewById(R.id.name_tv);

        }
    }
}
