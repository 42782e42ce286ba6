/*
 * Shows one category's items as a paged list with pull-to-refresh and load-more, fed by
 * LabelPresenter. initData reads the category id and title from the launching intent and asks for
 * page 1. The presenter answers through showFirstPage or appendList, which track currentPage
 * against the reported pageCount and switch load-more off at the last page. Both request paths
 * check NetworkReceiver first and, when offline, only end the running animation. A floating
 * animated button opens a game or an advert screen first.
 */
package com.rallevel.huodai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ErrorReporter;
import app.common.ToastUtils;
import app.game.task.LabelPresenter;
import app.game.view.LabelView;
import app.network.NetworkReceiver;
import app.ui.click.ListItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rallevel.huodai.mvp.base.BaseTitleActivity;
import com.rallevel.huodai.mvp.model.HomeFRAdvertHolder;
import com.rallevel.huodai.ui.adapter.HomeFragRevAdapyer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class LabelActivity extends BaseTitleActivity<LabelView, LabelPresenter> implements LabelView{
  @BindView(R.id.RecyclerView) public RecyclerView mRecyclerView;
  @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
  public HomeFragRevAdapyer adapter;
  /**
   * currentPage counts pages already shown, starting at 1; pageCount is set by showFirstPage.
   */
  public int categoryId, currentPage = 1, pageSize = 10, pageCount;
  @BindView(R.id.img_add_new_message) public ImageView floatButton;
  /**
   * createPresenter stores the instance here as well as returning it.
   */
  public LabelPresenter presenter;

  public String title;

  public LabelPresenter getPresenter() {
    return this.presenter;
  }

  /**
   * Only turns load-more off; the refresh listener turns it back on. With pageCount 3, once page 3
   * arrives currentPage is 3 and loading stops.
   */
  public void updateLoadMoreState() {
    if (currentPage >= pageCount) {
      refreshLayout.setEnableLoadMore(false);
    }
  }

  /**
   * Each branch passes a different advertId and reports to the matching presenter callback before
   * the screen starts.
   */
  @Override public void openAdvert(boolean primary) {
    Intent intent = new Intent(this, AppAdvertSplashActivity.class);
    if (primary) {
      intent.putExtra("advertId", "3");
      mPresenter.onPrimaryAdvertOpened();
    } else {
      intent.putExtra("advertId", "2");
      mPresenter.onAlternateAdvertOpened();
    }
    startActivity(intent);
  }

  /**
   * The view-id check means any other view routed here does nothing.
   */
  @OnClick({ R.id.img_add_new_message }) public void onClick(View view) {
    if (view.getId() == R.id.img_add_new_message) {
      // the game opens directly only once its advert has been watched
      if (!GameCaiActivity.advertWatched) {
        Intent intent = new Intent(this, AdvertSplashActivity.class);
        intent.putExtra("advertId", "14");
        intent.putExtra("pid", 26);
        startActivity(intent);
      } else {
        startActivity(new Intent(this, GameCaiActivity.class));
      }
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // adapter is null if initView never ran, so release is skipped.
    if (adapter != null) {
      adapter.release();
    }
  }

  @Override public void initView() {
    // Must run first: every annotated field used below is filled by this call.
    ButterKnife.bind(this);
    ErrorReporter.report("重新加载");
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    adapter = new HomeFragRevAdapyer(this, mPresenter.getItems());
    adapter.setPageType(21);
    mRecyclerView.setAdapter(adapter);
    // Load-more is not started automatically at the end of the list.
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      if (NetworkReceiver.connected.get()) {
        // A refresh restarts at page 1 and re-enables load-more, which updateLoadMoreState may
        // have turned off.
        currentPage = 1;
        refreshLayout.setEnableLoadMore(true);
        mPresenter.loadFirstPage(categoryId, currentPage, pageSize);
      } else {
        // Offline: the refresh spinner is stopped only if one is showing.
        if (LabelActivity.this.refreshLayout.isRefreshing()) {
          showMessage("没有网络");
          refreshLayout.finishRefresh();
        }
      }
    });
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      ErrorReporter.report("我触发了2   currentPage: " + currentPage + "   pageCount: " + pageCount);
      updateLoadMoreState();
      if (NetworkReceiver.connected.get()) {
        // From currentPage 1 this requests page 2; currentPage moves on only when it arrives
        // (appendList), so a failed page is asked for again.
        mPresenter.loadNextPage(categoryId, currentPage + 1, pageSize);
      } else {
        if (LabelActivity.this.refreshLayout.isLoading()) {
          LabelActivity.this.refreshLayout.finishLoadMore();
        }
      }
    });
    // initData sets the title again once it has read it from the intent.
    setTitleText(title);
    RequestOptions options = new RequestOptions();
    // getDimension returns pixels as a float and the cast truncates, e.g. 52.5 becomes 52; Glide
    // then decodes the gif at that square size.
    int size = (int) (getResources().getDimension(R.dimen.img_add_message_size));
    options.override(size, size);
    Glide.with(this).load(R.drawable.gif_add_message).apply(options).into(floatButton);
  }

  @Override public void initData() {
    Intent intent = getIntent();
    // -1 when the intent has no "id" extra; it is still passed to the presenter.
    categoryId = intent.getIntExtra("id", -1);
    title = intent.getStringExtra("title");
    setTitleText(title);
    ErrorReporter.report("LabelActivity我执行了initRequest？1");
    mPresenter.loadFirstPage(categoryId, currentPage, pageSize);
    ErrorReporter.report("LabelActivity我执行了initRequest？2");
  }

  @Override public LabelPresenter createPresenter() {
    presenter = new LabelPresenter();
    return presenter;
  }

  @Override public void setupListeners() {
  }

  @Override public void showMessage(String message) {
    // Ends any refresh or load-more animation before the toast, so a failed request leaves no
    // spinner running; the null checks cover calls made before binding.
    if (null != refreshLayout && refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh();
    }
    if (null != refreshLayout && refreshLayout.isLoading()) {
      refreshLayout.finishLoadMore();
    }
    ToastUtils.showToast(getApplicationContext(), message, 2000);
  }

  @Override public void hideLoading() {

  }

  @Override public void showFirstPage(List<ListItem> mlist, int pageCount) {
    // The total is stored before the check so it compares against this response's count.
    this.pageCount = pageCount;
    updateLoadMoreState();
    ErrorReporter.report("刷新界面: " + mlist.size() + "  visable: " + mRecyclerView.getVisibility() + " pageCount: " + this.pageCount);
    // The list is shown again in case it was hidden.
    if (mRecyclerView.getVisibility() == View.GONE) {
      mRecyclerView.setVisibility(View.VISIBLE);
    }
    adapter.setData(mlist);
    // advert rows at positions 1 and 3, or at the end of a shorter page
    mPresenter.getItems().add(Math.min(1, mPresenter.getItems().size()), new HomeFRAdvertHolder(getActivityContext()));
    mPresenter.getItems().add(Math.min(3, mPresenter.getItems().size()), new HomeFRAdvertHolder(getActivityContext()));
    adapter.notifyDataSetChanged();
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh();
    }
  }

  @Override public void appendList(List<ListItem> appendlist) {
    // currentPage advances only here, so it matches the pages delivered; the check afterwards
    // stops load-more after the last one.
    currentPage++;
    adapter.notifyDataSetChanged();
    refreshLayout.finishLoadMore();
    updateLoadMoreState();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_label;
  }

  @Override public boolean useEventBus() {
    // This screen does not register for events.
    return false;
  }

  @Override public boolean isTitleEnabled() {
    return true;
  }

  @Override public boolean isSwipeEnabled() {
    return true;
  }
}
