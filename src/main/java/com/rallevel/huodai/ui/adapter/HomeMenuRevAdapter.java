/*
 * Binds SubjectTable entries to rows that reuse the story-row layout, showing a remote picture,
 * title, guide and a story count. The count goes in the label that the story adapter hides. Row
 * clicks go through onClick using the position stored in the row's tag, while picture clicks call
 * the same listener directly.
 */
package com.rallevel.huodai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ScreenUtils;
import app.remote.ApiConfig;

import com.bumptech.glide.Glide;
import com.rallevel.huodai.R;
import com.rallevel.model.bean.SubjectTable;

import java.util.List;

/**
 * HomeMenu的装载容器
 */
public class HomeMenuRevAdapter extends RecyclerView.Adapter<HomeMenuRevAdapter.SubjectViewHolder> implements View.OnClickListener {

    public List<SubjectTable> subjects;
    public Context context;

    public HomeMenuRevAdapter(Context context, List<SubjectTable> subjects) {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public HomeMenuClickListener listener;     //item的点击事件

    public interface HomeMenuClickListener {
        void onItemClick(View v, int position);
    }

    public void setListener(HomeMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // 注意这里使用getTag方法获取数据
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Swaps the backing list without issuing a change notification, so the caller refreshes the
     * view afterwards.
     */
    public void setSubjects(List<SubjectTable> subjects) {
        this.subjects = subjects;
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout as HomeBodyRevAdapter, so the ids looked up in
        // SubjectViewHolder come from that row design.
        return new SubjectViewHolder(LayoutInflater.from(context).inflate(R.layout.rev_item_storytag, parent, false), this);

    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        //图片加工
        Glide.with(context).load(ApiConfig.imageUrl + subjects.get(position).getPicture()).into(holder.icon);
        //文字处理
        holder.title.setText(subjects.get(position).getTitle());
        holder.guide.setText(subjects.get(position).getGuide());
        // The count is joined with a fixed suffix; for getNum_stories() of 5 the label reads
        // "5个故事".
        holder.storyCount.setText(subjects.get(position).getNum_stories() + "个故事");

        // Read back in onClick as the position handed to the listener.
        holder.itemView.setTag(position);

        holder.icon.setOnClickListener(v -> {
            // Image clicks are dropped while ScreenUtils.canClick() returns false. Row clicks
            // through onClick are not filtered.
            if (ScreenUtils.canClick()) {
                if (listener != null) {
                    // position is the bind-time value captured by this lambda.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    class SubjectViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView guide;
        public TextView storyCount;
        public LinearLayout container;

        public SubjectViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(listener);
            icon = itemView.findViewById(R.id.rev_story_icon);
            title = itemView.findViewById(R.id.rev_story_title);
            guide = itemView.findViewById(R.id.rev_story_guide);
            // hidden_label, which the story adapter makes invisible, is reused here for the story
            // count and left visible.
            storyCount = itemView.findViewById(R.id.hidden_label);
            container = itemView.findViewById(R.id.footer);
        }
    }
}
