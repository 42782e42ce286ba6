package com.rallevel.huodai;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.game.task.HomeListPresenter;
import app.game.view.HomeView;
import app.remote.ApiConfig;
import app.ui.click.ListItem;

import butterknife.ButterKnife;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;
import com.rallevel.huodai.mvp.model.HomeFRBodyHolder;
import com.rallevel.huodai.mvp.model.postbean.WebViewBean;
import com.rallevel.huodai.ui.adapter.HomeBodyHFRevAdapter;
import com.rallevel.huodai.widget.LoanFraPopWindow;
import com.rallevel.model.bean.HistoryBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The loan products for the choice of RecommandFragment ("money", "day"), a page at a time (pull
 * to refresh, load more). The two heads open LoanFraPopWindow pickers for the amount and the type;
 * a pick shows page 1 of the new filter. A product opens its page in WebActivity.
 */
public class FilterActivity extends BaseTitleActivity<HomeView, HomeListPresenter> implements HomeView {

    public View head;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView txMoney;
    public TextView txType;

    /**
     * The one row of the presenter's items; every page's products are added to its list, which the
     * adapter shows.
     */
    public HomeFRBodyHolder holder;
    public HomeBodyHFRevAdapter adapter;
    public LoanFraPopWindow popWindow;

    /**
     * The amount picker's values; 0 is any amount.
     */
    public final int[] moneyValues = {0, 200, 500, 1000, 2000, 3000, 5000};

    /**
     * The filter: the type (categoryId, 0 = all), the amount (products whose lowest loan is at most
     * it, 0 = any) and the chosen term in days; page is the page asked for last.
     */
    public int category, money, day, page = 1;
    /**
     * The number of products shown before the page asked for; a page that adds none is the last.
     */
    public int shownBefore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public HomeListPresenter createPresenter() {
        return new HomeListPresenter();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        holder = new HomeFRBodyHolder();
        mPresenter.items.add(holder);
        adapter = new HomeBodyHFRevAdapter(this, holder.getHomeBodyBeanList());
        adapter.setListener((v, position) -> openProduct(adapter.items.get(position)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
    }

    @Override
    public void initData() {
        money = getIntent().getIntExtra("money", 0);
        day = getIntent().getIntExtra("day", 0);
        setTitleText(getString(R.string.filter_title, money, day));
        showFilter();
        load(1);
    }

    /**
     * Page 1 replaces the products; a further page is added below them.
     */
    public void load(int page) {
        this.page = page;
        if (page == 1) {
            holder.getHomeBodyBeanList().clear();
            adapter.notifyDataSetChanged();
            refreshLayout.setNoMoreData(false);
        }
        shownBefore = holder.getHomeBodyBeanList().size();
        // on the wire: categoryId, page, limitLlte (lowest loan at most the amount), limitLgte
        mPresenter.requestFilteredList(category, page, money, 0);
    }

    public void showFilter() {
        txMoney.setText(money == 0 ? getString(R.string.filter_money_any) : getString(R.string.filter_money, money));
        txType.setText(getResources().getStringArray(R.array.filter_types)[category]);
    }

    /**
     * Bound to the two picker heads.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.spinner_loannum_text) {
            String[] labels = new String[moneyValues.length];
            for (int i = 0; i < moneyValues.length; i++) {
                labels[i] = moneyValues[i] == 0 ? getString(R.string.filter_money_any) : getString(R.string.filter_money, moneyValues[i]);
            }
            showPicker(labels, position -> money = moneyValues[position]);
        } else {
            showPicker(getResources().getStringArray(R.array.filter_types), position -> category = position);
        }
    }

    public void showPicker(String[] labels, PickAdapter.OnPickListener listener) {
        popWindow = new LoanFraPopWindow(this);
        popWindow.recyclerView.setAdapter(new PickAdapter(labels, position -> {
            listener.onPick(position);
            popWindow.dismiss();
            showFilter();
            load(1);
        }));
        popWindow.showAsDropDown(head);
    }

    /**
     * The product's page is asked for with a WebViewBean, which WebActivity reads.
     */
    public void openProduct(HistoryBean product) {
        WebViewBean bean = new WebViewBean();
        bean.setUrl(ApiConfig.webUrl + product.getUrl());
        EventBus.getDefault().postSticky(bean);
        startActivity(new Intent(this, WebActivity.class));
    }

    @Override
    public void showHomeList(List<ListItem> items) {
        adapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (holder.getHomeBodyBeanList().size() == shownBefore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showToast(String msg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        super.showToast(msg);
    }

    /**
     * The picker's choices, one line each.
     */
    public static class PickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final String[] labels;
        public final OnPickListener listener;

        public PickAdapter(String[] labels, OnPickListener listener) {
            this.labels = labels;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.filter_pick_padding);
            text.setPadding(padding, padding, padding, padding);
            text.setTextSize(16);
            text.setTextColor(parent.getResources().getColor(R.color.filter_pick_text));
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(labels[position]);
            holder.itemView.setOnClickListener(v -> listener.onPick(position));
        }

        @Override
        public int getItemCount() {
            return labels.length;
        }

        public interface OnPickListener {
            void onPick(int position);
        }
    }
}
