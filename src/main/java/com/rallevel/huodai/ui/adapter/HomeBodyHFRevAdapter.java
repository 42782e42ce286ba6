/*
 * Shows home-page product rows from a list of HistoryBean: a round icon fetched from the server,
 * the name, low and high limits, interest, period, profile and speed text. Each bind also wires
 * the row and its request arrow to clicks. The row goes through the adapter's onClick, which reads
 * the position from the row tag. The arrow goes through a lambda gated by ScreenUtils.canClick().
 * Both paths end in the optional OnBodyItemClickListener with the bound position.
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

import app.common.ErrorReporter;
import app.common.ScreenUtils;
import app.remote.ApiConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.huodai.R;
import com.rallevel.huodai.widget.CircleImageView;
import com.rallevel.model.bean.HistoryBean;

import java.util.List;

public class HomeBodyHFRevAdapter extends RecyclerView.Adapter<HomeBodyHFRevAdapter.BodyViewHolder>
        implements View.OnClickListener {
    public List<HistoryBean> items;
    public Context context;
    public OnBodyItemClickListener listener;

    public HomeBodyHFRevAdapter(Context context, List<HistoryBean> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Until this is called, clicks from the row and the arrow are dropped.
     */
    public void setListener(OnBodyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer position set at the end of onBindViewHolder.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BodyViewHolder holder, int position) {
        HistoryBean item = items.get(position);
        // Plain concatenation: an icon value of img/1.png is appended directly to
        // ApiConfig.baseUrl with no separator added, so any slash must come from one of the two
        // values.
        String iconUrl = ApiConfig.baseUrl + items.get(position).getIcon();
        RequestOptions requestOptions = new RequestOptions()
                .override((int) context.getResources().getDimension(R.dimen.home_body_icon_size), (int) context.getResources().getDimension(R.dimen.home_body_icon_size));
        // Reports the full URL on every bind.
        ErrorReporter.report("body item icon: " + iconUrl);
        Glide.with(context).load(iconUrl).apply(requestOptions).into(BodyViewHolder.getIconView(holder));

        BodyViewHolder.getTitleView(holder).setText(item.getName());
        // Concatenating with an empty string turns the value into a String, so the CharSequence
        // overload of setText is used.
        BodyViewHolder.getLimitLowView(holder).setText("" + item.getLimitL());
        BodyViewHolder.getLimitHighView(holder).setText("" + item.getLimitH());
        BodyViewHolder.getInterestView(holder).setText(item.getInterest());
        BodyViewHolder.getPeriodView(holder).setText(item.getPeriod());

        BodyViewHolder.getProfileView(holder).setText(item.getProfile());
        BodyViewHolder.getSpeedView(holder).setText(item.getSpeed());
        // Replaced on every bind. The lambda keeps the position it was bound with and forwards
        // only when ScreenUtils.canClick() returns true.
        BodyViewHolder.getArrowView(holder).setOnClickListener(view -> {
            if (ScreenUtils.canClick()) {
                if (listener != null) {
                    // position is the value from the bind that installed this lambda.
                    listener.onItemClick(view, position);
                }
            }
        });


        // Row clicks reach onClick only through this call; the holder constructor receives the
        // adapter but does not register it.
        holder.itemView.setOnClickListener(this);

        // Set after the listeners and replaced on every bind, so onClick reads this holder's
        // latest position.
        holder.itemView.setTag(position);


    }

    @Override
    @NonNull
    public BodyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeBodyHFRevAdapter.BodyViewHolder(LayoutInflater.from(context).inflate(R.layout.rev_item_body_hf, parent, false), this);
    }



    class BodyViewHolder extends RecyclerView.ViewHolder {


        public CircleImageView iconView;
        public TextView titleView;

        public TextView limitLowView;
        public TextView limitHighView;
        public TextView interestView;
        public TextView periodView;

        public TextView profileView;
        public TextView speedView;

        public ImageView arrowView;



        /**
         * Field and id names differ: limitLow is R.id.limit, limitHigh is max, interest is rate,
         * profile is finaltext, speed is time, arrow is btn_request and period is date.
         */
        public BodyViewHolder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            limitLowView = itemView.findViewById(R.id.limit);
            limitHighView = itemView.findViewById(R.id.max);
            interestView = itemView.findViewById(R.id.rate);
            profileView = itemView.findViewById(R.id.finaltext);
            speedView = itemView.findViewById(R.id.time);
            arrowView = itemView.findViewById(R.id.btn_request);
            periodView = itemView.findViewById(R.id.date);


        }

        /**
         * Static accessors used by onBindViewHolder; each returns the view found once in the
         * constructor.
         */
        public static CircleImageView getIconView(BodyViewHolder holder) {
            return holder.iconView;
        }
        public static TextView getTitleView(BodyViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getLimitLowView(BodyViewHolder holder) {
            return holder.limitLowView;
        }
        public static TextView getLimitHighView(BodyViewHolder holder) {
            return holder.limitHighView;
        }
        public static TextView getInterestView(BodyViewHolder holder) {
            return holder.interestView;
        }
        public static TextView getPeriodView(BodyViewHolder holder) {
            return holder.periodView;
        }
        public static TextView getProfileView(BodyViewHolder holder) {
            return holder.profileView;
        }
        public static TextView getSpeedView(BodyViewHolder holder) {
            return holder.speedView;
        }
        public static ImageView getArrowView(BodyViewHolder holder) {
            return holder.arrowView;
        }
    }



    public interface OnBodyItemClickListener {
        void onItemClick(View v, int position);
    }
}
