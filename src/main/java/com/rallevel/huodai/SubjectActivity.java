/*
 * Shows one subject's stories as a paged list fed by SubjectPresenter. BaseTitleActivity calls
 * initView before initData, so the adapter and refresh callbacks exist before page 1 is requested.
 * Replies come back through showContent or showError, and currentPage decides whether showContent
 * replaces or appends rows.
 */
package com.rallevel.huodai;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.game.task.SubjectPresenter;
import app.game.view.HomeContentView;
import app.ui.click.ListItem;

import butterknife.ButterKnife;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;
import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.huodai.ui.adapter.HomeFragRevAdapyer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The stories of one subject ("id", titled "title"): the subject's picture, then its stories a
 * page at a time (pull to refresh, load more).
 */
public class SubjectActivity extends BaseTitleActivity<HomeContentView, SubjectPresenter> implements HomeContentView {

    public static final int PAGE_TYPE = 22;

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public HomeFragRevAdapyer adapter;
    /**
     * The same list object is given to the adapter and is only cleared or appended to, never
     * reassigned.
     */
    public final List<ListItem> items = new ArrayList<>();
    /**
     * Pages count from 1; pageCount stays 0 until the first page arrives.
     */
    public int subjectId, currentPage = 1, pageCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    public SubjectPresenter createPresenter() {
        return new SubjectPresenter();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeFragRevAdapyer(this, items);
        adapter.setPageType(PAGE_TYPE);
        mRecyclerView.setAdapter(adapter);
        // Load more runs only when the user pulls, not automatically on reaching the bottom.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            currentPage = 1;
            // Turns load more back on, since showContent switches it off once the last page is
            // shown.
            refreshLayout.setEnableLoadMore(true);
            mPresenter.loadMenuRefresh(subjectId, currentPage, mPresenter.pageSize);
        });
        // The page number is raised before the request, so showContent sees a page above 1 and
        // appends.
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.loadMenuPage(subjectId, ++currentPage, mPresenter.pageSize));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra gives -1, which is still sent to the presenter.
        subjectId = intent.getIntExtra("id", -1);
        setTitleText(intent.getStringExtra("title"));
        mPresenter.loadMenuPage(subjectId, currentPage, mPresenter.pageSize);
    }

    /**
     * Page 1 replaces the rows; a further page adds its story rows (not its picture, nor an empty one) below.
     */
    @Override
    public void showContent(List<ListItem> content, int totalPages) {
        pageCount = totalPages;
        if (currentPage == 1) {
            items.clear();
            items.addAll(content);
        } else {
            // Skips the picture row at index 0 and casts the rest, so a later page must hold only
            // DDHomeFRBodyHolder rows after it.
            for (ListItem row : content.subList(1, content.size())) {
                if (!((DDHomeFRBodyHolder) row).getHomeBodyBeanList().isEmpty()) {
                    items.add(row);
                }
            }
        }
        adapter.notifyDataSetChanged();
        finishLoading();
        // With totalPages 3, the reply for page 3 turns load more off, and a reply of 0 pages
        // turns it off at page 1.
        if (currentPage >= pageCount) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showError(String message) {
        finishLoading();
        showMessage(message);
    }

    public void finishLoading() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is only assigned in initView, hence the null check.
        if (adapter != null) {
            adapter.release();
        }
    }
}
