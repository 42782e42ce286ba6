/*
 * Shows each story classification as a row with its name and a four-column grid of its tags.
 * Tapping the name goes to a SubjectClickListener built from this adapter and the row position.
 * Tapping a tag starts LabelActivity with that tag's id and name. Each bind builds a new grid
 * adapter from the row's own tag list, so a recycled row never shows another row's tags.
 */
package com.rallevel.huodai.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.SubjectClickListener;

import com.rallevel.huodai.LabelActivity;
import com.rallevel.huodai.R;
import com.rallevel.model.bean.AllStoryBean;

import java.util.List;

/**
 * One row per story classification: its name, which opens the subject page of the row, and its
 * tags, each opening that tag's page.
 */
public class AllStoryRevAdapter extends RecyclerView.Adapter<AllStoryRevAdapter.ClassificationHolder> {
    /**
     * Used to inflate rows, build the inner grid adapters and layout managers, and start
     * LabelActivity.
     */
    public Context context;
    /**
     * Kept as passed, with no copy; getItemCount reads its size directly.
     */
    public List<AllStoryBean.ClassificationBean> classification;

    public AllStoryRevAdapter(Context context, List<AllStoryBean.ClassificationBean> classification) {
        this.context = context;
        this.classification = classification;
    }

    /**
     * Lets code that holds only the adapter reach its context.
     */
    public static Context getContext(AllStoryRevAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return classification.size();
    }

    @NonNull
    @Override
    public ClassificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationHolder(LayoutInflater.from(context).inflate(R.layout.rev_item_all_story, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassificationHolder holder, int position) {
        // Declared final so the tag listener can capture it; tagSelection's position indexes into
        // this same list.
        final List<AllStoryBean.ClassificationBean.TagListBean> tags = classification.get(position).getTag_list();
        holder.title.setText(classification.get(position).getName());
        holder.title.setOnClickListener(new SubjectClickListener(this, position));
        // A new inner adapter on every bind.
        AllStoryItemAdapter itemAdapter = new AllStoryItemAdapter(context, tags);
        itemAdapter.setListener((v, tagSelection) -> {
            Intent intent = new Intent(context, LabelActivity.class);
            intent.putExtra("id", tagSelection.getId());
            intent.putExtra("title", tags.get(tagSelection.getPosition()).getName());
            context.startActivity(intent);
        });
        holder.tags.setAdapter(itemAdapter);
    }

    public class ClassificationHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RecyclerView tags;

        public ClassificationHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.all_story_title);
            tags = itemView.findViewById(R.id.all_item_recyclerview);
            // The grid has four tags per line. Nested scrolling is turned off so the outer list
            // alone scrolls. The holder is an inner class so it can read the adapter's context.
            tags.setLayoutManager(new GridLayoutManager(context, 4));
            tags.setNestedScrollingEnabled(false);
        }
    }
}
