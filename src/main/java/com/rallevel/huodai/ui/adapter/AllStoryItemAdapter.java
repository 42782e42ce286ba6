/*
 * Shows story tags as rows with their names and forwards row clicks to an optional
 * OnTagClickListener. Each bind stores a TagSelection with the tag's id and position as the row
 * view's tag. The adapter itself is every row's click listener, so onClick reads that tag back and
 * passes it on.
 */
package com.rallevel.huodai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ErrorReporter;

import com.rallevel.huodai.R;
import com.rallevel.model.bean.AllStoryBean;

import java.util.List;

public class AllStoryItemAdapter extends RecyclerView.Adapter<AllStoryItemAdapter.TagViewHolder>
        implements View.OnClickListener {
    public List<AllStoryBean.ClassificationBean.TagListBean> tagList;
    public Context context;
    public OnTagClickListener listener;

    public AllStoryItemAdapter(Context context, List<AllStoryBean.ClassificationBean.TagListBean>  tagList) {
        this.tagList = tagList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Reports the list size on every bind, once per row bound.
        ErrorReporter.report("我来到了读取数据tag_list: " + tagList.size());
        holder.nameText.setText(tagList.get(position).getName());
        TagSelection tagSelection = new TagSelection();
        tagSelection.setId(tagList.get(position).getId());
        tagSelection.setPosition(position);
        // Replaced on each bind, so a recycled row reports its current tag.
        holder.itemView.setTag(tagSelection);
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @Override
    public void onClick(View v) {
        // Until setListener is called, clicks are ignored.
        if (listener != null) {
            // The cast holds because onBindViewHolder sets every row's tag to a TagSelection.
            listener.onTagClick(v, (TagSelection) v.getTag());
        }
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing this makes the adapter the click listener of every row it creates.
        return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_story_tag, parent, false), this);
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public TagViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(listener);
            nameText = itemView.findViewById(R.id.name_tv);
        }

    }

    /**
     * Plain holder of a tag id and its list position, built fresh on each bind.
     */
    public class TagSelection {
        public int id;
        public int position;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


    public interface OnTagClickListener {
        void onTagClick(View v, TagSelection tagSelection);
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }
}
