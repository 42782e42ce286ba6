/*
 * Binds daily-task entries to rows with an icon, a description, a status and an action button. If
 * a description contains an underscore, the first three rows replace it with a live counter:
 * TreasureInfo.count, GameState.stopIndex or GameState.delayCount. The inserted number is then
 * coloured. The button's handler is chosen on each bind by alternateAction, and row clicks go
 * through onClick using the position tag.
 */
package com.rallevel.huodai.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ErrorReporter;
import app.model.TreasureInfo;
import app.store.GameState;
import app.ui.click.LoanEveryDayClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.huodai.R;
import com.rallevel.model.bean.EveryDayTaskBean;

import java.util.List;

public class LoanBodyRevAdapter extends RecyclerView.Adapter<LoanBodyRevAdapter.LoanViewHolder> implements View.OnClickListener {

    public Context context;
    public List<EveryDayTaskBean> tasks;
    /**
     * False by default and read on every bind, so changing it only affects rows bound afterwards.
     */
    public boolean alternateAction;

    public LoanBodyRevAdapter(Context context, List<EveryDayTaskBean> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    public static Context getContext(LoanBodyRevAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public LoanBodyClickListener listener;     //item的点击事件

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // 注意这里使用getTag方法获取数据
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setAlternateAction(boolean alternateAction) {
        this.alternateAction = alternateAction;
    }

    @NonNull
    @Override
    public LoanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LoanViewHolder(LayoutInflater.from(context).inflate(R.layout.rev_item_loan, parent, false), this);
    }

    public interface LoanBodyClickListener {
        void onItemClick(View v, int position);
    }

    public void setListener(LoanBodyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LoanViewHolder holder, int position) {

        holder.itemView.setTag(position);//设置RecyclerView的每条item位置

        RequestOptions options = new RequestOptions();

        // getDimension returns pixels as a float; the truncated value is used as both width and
        // height of the loaded icon.
        int dimension = (int) context.getResources().getDimension(R.dimen.px54);
        options.override(dimension, dimension);
        Glide.with(context)
                .load(tasks.get(position).getIcon())
                .apply(options)
                .into(holder.icon);

        //文字加工
        String dayStr = tasks.get(position).getDay();
        // Index of the first underscore, taken before replacement; it is where the inserted number
        // begins.
        int start = dayStr.indexOf("_");

        if (start != -1) {
            //这个提示条含有关键词需要替换
            int numLen = 1;//下划线长度

            // Example: "_ treasures" with TreasureInfo.count 12 becomes "12 treasures" with numLen
            // 2, so the span covers indexes 0 and 1.
            if (position == 0) {
                String numberStr = String.valueOf(TreasureInfo.count);
                // replace substitutes every underscore, while the colour span covers only the
                // first one.
                dayStr = dayStr.replace("_", numberStr);
                numLen = numberStr.length();
            }

            if (position == 1) {
                dayStr = dayStr.replace("_", "" + GameState.stopIndex);
                numLen = String.valueOf(GameState.stopIndex).length();
            }

            if (position == 2) {
                dayStr = dayStr.replace("_", "" + GameState.delayCount);
                numLen = String.valueOf(GameState.delayCount).length();
            }

            holder.title.setText(dayStr);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF7723));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(holder.title.getText().toString());
            ErrorReporter.report("day------------------->:  " + dayStr);
            // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
            // of the number.
            spannableStringBuilder.setSpan(colorSpan, start, start + numLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(spannableStringBuilder);
        } else {
            holder.title.setText(tasks.get(position).getDay());
        }

        holder.status.setText(tasks.get(position).getState());
        holder.actionButton.setText(tasks.get(position).getButtonInfo());

        if (alternateAction) {
            // Both listener types receive the adapter and the bind-time position; alternateAction
            // alone decides which one is attached.
            holder.actionButton.setOnClickListener(new app.ui.click.LoanBodyClickListener(this, position));
        } else {
            holder.actionButton.setOnClickListener(new LoanEveryDayClickListener(this, position));
        }

        //设置条目的点击事件
        holder.itemView.setTag(position);
    }

    public class LoanViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView status;
        public Button actionButton;

        public LoanViewHolder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);
            // The adapter handles row clicks itself, using the tag set in onBindViewHolder to
            // identify the row.
            itemView.setOnClickListener(listener);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.loan_task);
            status = itemView.findViewById(R.id.loanState);
            actionButton = itemView.findViewById(R.id.loan_action_button);
        }
    }
}
