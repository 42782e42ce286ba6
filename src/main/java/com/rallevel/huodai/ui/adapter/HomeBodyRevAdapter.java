/*
 * Binds StoryTable entries to story rows with a remote picture, title, guide text and up to three
 * tag labels built at bind time. Clicks reach one HomeBodyClickListener by two routes. Row clicks
 * go through onClick, which reads the position stored in the row's tag. Picture clicks use a
 * lambda that captured the position at bind time. The row listener is wired once per holder, while
 * the tag and picture listeners are reset on every bind.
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

import app.remote.ApiConfig;
import app.ui.click.LabelClickListener;

import com.bumptech.glide.Glide;
import com.rallevel.huodai.R;
import com.rallevel.model.bean.StoryTable;

import java.util.List;

/**
 * 故事适配器
 */
public class HomeBodyRevAdapter extends RecyclerView.Adapter<HomeBodyRevAdapter.StoryViewHolder> implements View.OnClickListener {

    public Context context;
    public List<StoryTable> stories;

    public HomeBodyRevAdapter(Context context, List<StoryTable> stories) {
        this.context = context;
        this.stories = stories;
    }

    public static Context getContext(HomeBodyRevAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    /**
     * Stays null until setListener is called; onClick and the picture lambda both check it, so
     * taps before then are ignored.
     */
    public HomeBodyClickListener listener;             //item的点击事件

    public interface HomeBodyClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public void onClick(View v) {
        // Row views carry their position as an Integer tag set in onBindViewHolder; the unboxing
        // cast fails for a view without that tag.
        if (listener != null) {
            // 注意这里使用getTag方法获取数据
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setListener(HomeBodyClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoryViewHolder(LayoutInflater.from(context).inflate(R.layout.rev_item_storytag, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder holder, int position) {
        StoryTable storyTable = stories.get(position);
        final int pos = position;
        // Picture paths are joined onto ApiConfig.imageUrl before loading.
        String pictureUrl = ApiConfig.imageUrl + stories.get(position).getPicture();

        //对标签加工
        List<StoryTable.TagsBean> tagsBeans = stories.get(position).getTags();
        // Holders are recycled, so labels from the previously bound story are removed before new
        // ones are added.
        holder.tagsContainer.removeAllViews();

        for (int i = 0; i < tagsBeans.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(tagsBeans.get(i).getName());//文字内容
            // The tag id is kept on the label view itself so a click handler can read it back from
            // the view.
            textView.setTag(tagsBeans.get(i).getId());//标签的的id
            textView.setBackgroundColor(context.getResources().getColor(R.color.tag));//背景色块
            textView.setTextColor(context.getResources().getColor(R.color.text));//字体颜色
            textView.setTextSize(13);
            textView.setPadding(3, 3, 3, 3);

            //动态设置点击事件
            textView.setOnClickListener(new LabelClickListener(this, textView));
            holder.tagsContainer.addView(textView);                //动态添加到父容器

            //动态margin
            float margin = context.getResources().getDimension(R.dimen.m7px);
            // This cast works only after addView, because the container gives the label default
            // LinearLayout params at that point; a fresh TextView has none.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins((int) margin, 0, 0, 0);
            textView.setLayoutParams(layoutParams);

            // Stops once three labels exist, so a story with five tags shows its first three;
            // fewer tags simply end the loop.
            if (holder.tagsContainer.getChildCount() == 3) {
                //最多显示3个标签
                break;
            }
        }

        //对图片加工
        Glide.with(context).load(pictureUrl).into(holder.icon);

        //对文字加工
        holder.title.setText(storyTable.getTitle());
        holder.guide.setText(storyTable.getGuide());
        //设置条目的点击事件
        holder.itemView.setTag(position);

        //图片的点击事件
        holder.icon.setOnClickListener(v -> {
            // pos was captured at bind time, so this reports the position the row had when it was
            // last bound.
            if (listener != null) {
                listener.onItemClick(v, pos);
            }
        });
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView guide;
        public TextView hiddenLabel;
        public LinearLayout tagsContainer;
        public LinearLayout footer;

        public StoryViewHolder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(listener);
            icon = itemView.findViewById(R.id.rev_story_icon);
            title = itemView.findViewById(R.id.rev_story_title);
            guide = itemView.findViewById(R.id.rev_story_guide);
            hiddenLabel = itemView.findViewById(R.id.hidden_label);
            // INVISIBLE hides the label but keeps its space in the row layout.
            hiddenLabel.setVisibility(View.INVISIBLE);
            tagsContainer = itemView.findViewById(R.id.rev_story_tag);
            footer = itemView.findViewById(R.id.footer);
        }
    }
}
