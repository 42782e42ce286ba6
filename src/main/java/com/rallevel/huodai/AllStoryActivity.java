/*
 * Lists every story classification in a RecyclerView. initView hands the adapter this activity's
 * own list, and initData then asks the presenter to load. The presenter answers through
 * showAllStory, which refills that same list in place and refreshes the adapter. Because the
 * adapter keeps a reference to the list, the list is never replaced.
 */
package com.rallevel.huodai;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.game.task.AllStoryPresenter;
import app.game.view.AllStoryView;

import butterknife.ButterKnife;

import com.rallevel.huodai.mvp.base.BaseTitleActivity;
import com.rallevel.huodai.ui.adapter.AllStoryRevAdapter;
import com.rallevel.model.bean.AllStoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * All stories by classification: a classification's name opens its subject page, a tag opens
 * the tag's stories.
 */
public class AllStoryActivity extends BaseTitleActivity<AllStoryView, AllStoryPresenter> implements AllStoryView {

    public RecyclerView recyclerView;
    public AllStoryRevAdapter adapter;
    /**
     * The adapter holds this exact instance, so new data must be written into it; assigning a new
     * list would leave the adapter showing the old one.
     */
    public final List<AllStoryBean.ClassificationBean> classification = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_story;
    }

    @Override
    public AllStoryPresenter createPresenter() {
        return new AllStoryPresenter();
    }

    @Override
    public void initTitle() {
        setTitleText(getString(R.string.all_story_title));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts out empty and only shows rows after showAllStory has filled the
        // shared list.
        adapter = new AllStoryRevAdapter(this, classification);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mPresenter.loadAllStory();
    }

    @Override
    public void showAllStory(List<AllStoryBean.ClassificationBean> classification) {
        this.classification.clear();
        this.classification.addAll(classification);
        // A full refresh is needed because every row may have changed after the clear and the
        // refill.
        adapter.notifyDataSetChanged();
    }
}
