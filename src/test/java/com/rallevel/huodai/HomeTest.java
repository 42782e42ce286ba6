/*
 * Covers the home fragment and the pages it opens (tag, subject, special and all-stories) against
 * the server's rows. Each test builds MainActivity, waits in home() until the rows and both
 * express ads are in, then clicks through rows found by scrolling the list. Paging is exercised in
 * two ways. pull() drives the refresh layout as a user would and waits until it is back at rest.
 * loadMore() calls the page's registered listener directly through reflection. One test uses an
 * RxJavaPlugins subscribe hook to make a single page load fail, and removes the hook afterwards.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.game.task.LabelInfoSubscriber;
import app.ui.click.ListItem;
import app.ui.listeners.HomeDislikeItemListener;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.huodai.mvp.model.DDHomeFRMenuHolder;
import com.rallevel.huodai.mvp.model.HomeFRAdvertHolder;
import com.rallevel.huodai.mvp.model.HomeFRBannerHolder;
import com.rallevel.huodai.mvp.model.HomeFRBigBackHoder;
import com.rallevel.huodai.mvp.model.HomeOtherAdvertHolder;
import com.rallevel.huodai.ui.fragments.HomeFragment;
import com.rallevel.huodai.widget.SharePopWindow;

import com.rallevel.model.bean.LabelInfo;
import com.rallevel.model.bean.StoryTable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: the home tab and the tag, subject, special and all-stories pages it leads to. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void clean() throws Exception {
        TestServer.fresh();
    }

    static void idleUntil(BooleanSupplier done) throws Exception {
        // The same wait as in the game tests: up to 1500 rounds of 20 ms sleep plus 100 ms of
        // looper time, then assert.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static long count(List<ListItem> rows, Class<?> type) {
        return rows.stream().filter(type::isInstance).count();
    }

    static Intent nextStarted(Class<?> type) {
        // Reads only intents already queued, discarding any without a component or of another
        // class; it does not wait.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(type.getName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " started", next);
        return next;
    }

    /** The home tab once its rows and both express ads are in. */
    static HomeFragment home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab is the first of MainActivity's fragments.
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // Loading is done once the presenter exists and exactly two other-advert rows are in.
        idleUntil(() -> home.mPresenter != null && count(home.mPresenter.getList(), HomeOtherAdvertHolder.class) == 2);
        return home;
    }

    /** The view of the list row at position, scrolled into sight. */
    static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        // The holder binds only after a layout pass, so this waits for it rather than reading it
        // straight away.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView inner(View row, int id) {
        return row.findViewById(id);
    }

    static <T extends Activity> T open(Class<T> type) throws Exception {
        T activity = Robolectric.buildActivity(type, nextStarted(type)).setup().get();
        // 500 ms of looper time lets the page start its first load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** The load-more listener the page registered, called as the layout calls it. */
    static void loadMore(SmartRefreshLayout layout) throws Exception {
        // Reads the layout's private listener field; getDeclaredField throws NoSuchFieldException
        // if the library names it otherwise.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    /** Pulls as the user makes them, each once the list is back at rest: each runs the page's refresh (down) or load more. */
    static void pull(SmartRefreshLayout layout, View list, boolean down, int times) throws Exception {
        // A one-element array lets the listener's callbacks count runs.
        int[] runs = {0};
        layout.setOnMultiListener(new SimpleMultiListener() {
            // Only callbacks in the pulled direction are counted, so the other kind cannot satisfy
            // the wait.
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) { runs[0] += down ? 1 : 0; }
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) { runs[0] += down ? 0 : 1; }
        });
        for (int pull = 1; pull <= times; pull++) {
            // autoRefresh and autoLoadMore return false if the layout cannot start; the assertion
            // makes such a pull fail instead of hang.
            assertTrue(down ? layout.autoRefresh() : layout.autoLoadMore());
            // An effectively final copy of the pull number, for the lambda.
            int run = pull;
            // The next pull begins only after this one's callback, the layout's return to idle and
            // the list's return to its resting offset.
            idleUntil(() -> runs[0] == run && layout.getState() == RefreshState.None && list.getTranslationY() == 0);
        }
    }

    /** The titles of the stories in the rows, in order. */
    static List<String> titles(List<ListItem> rows) {
        // Flattens the story lists of every body row, keeping row order and then story order.
        return rows.stream().filter(DDHomeFRBodyHolder.class::isInstance)
                .flatMap(row -> ((DDHomeFRBodyHolder) row).getHomeBodyBeanList().stream())
                .map(StoryTable::getTitle).collect(Collectors.toList());
    }

    @Test
    public void homeShowsServerRowsWithAdsAndDislikeRemovesThatAd() throws Exception {
        HomeFragment home = home();
        List<ListItem> rows = home.mPresenter.getList();
        // The server's layout: the banner first, three menu rows, then the stories row last, with
        // the first express ad at index 2.
        assertTrue(rows.get(0) instanceof HomeFRBannerHolder);
        assertEquals(3, count(rows, DDHomeFRMenuHolder.class));
        assertEquals("动物寓言", ((DDHomeFRMenuHolder) rows.get(1)).getSubjects().get(0).getTitle());
        DDHomeFRBodyHolder stories = (DDHomeFRBodyHolder) rows.get(rows.size() - 1);
        assertEquals("小兔子乖乖", stories.getHomeBodyBeanList().get(0).getTitle());
        assertTrue(rows.get(2) instanceof HomeOtherAdvertHolder);

        // the later ad is disliked: its row goes, the first ad stays at 2
        HomeOtherAdvertHolder later = (HomeOtherAdvertHolder) rows.get(5);
        int size = rows.size();
        // Disliking through the listener with any filter word should remove only the row holding
        // that ad's view.
        new HomeDislikeItemListener(home, later.getAdView()).onItemClick(new FilterWord("不感兴趣"));
        assertEquals(size - 1, rows.size());
        assertTrue(rows.get(2) instanceof HomeOtherAdvertHolder);
        assertEquals(1, count(rows, HomeOtherAdvertHolder.class));
        // The adapter's count follows the list, so the removal reached the adapter as well.
        assertEquals(rows.size(), home.mRecyclerView.getAdapter().getItemCount());

        // Two refreshes, then the wait until both express ads are back.
        pull(home.refreshLayout, home.mRecyclerView, true, 2);
        idleUntil(() -> count(home.mPresenter.getList(), HomeOtherAdvertHolder.class) == 2);
    }

    @Test
    public void shareGiftAndRewardVideo() throws Exception {
        HomeFragment home = home();
        View head = row(home.mRecyclerView, 0);
        head.findViewById(R.id.vv_share).performClick();
        // The share button shows the app's SharePopWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof SharePopWindow && popup.isShowing());
        popup.dismiss();

        // The float button shows the ad dialog; its confirm starts GameCircleActivity.
        home.floatButton.performClick();
        assertTrue(home.adverBackDialog.isShowing());
        home.adverBackDialog.findViewById(R.id.btn_adver_confirm).performClick();
        nextStarted(GameCircleActivity.class);

        // The banner's second item loads a reward video, which sets rewardLoaded.
        inner(head, R.id.banner_recyclerview).getChildAt(1).performClick();
        idleUntil(() -> home.rewardLoaded);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void storyTagOpensLabelPage() throws Exception {
        HomeFragment home = home();
        int last = home.mPresenter.getList().size() - 1;
        RecyclerView section = inner(row(home.mRecyclerView, last), R.id.home_section_list);
        View story = section.getChildAt(0);
        ViewGroup tags = story.findViewById(R.id.rev_story_tag);
        // a holder bound again (as when recycled) shows its story's tags once
        int shown = tags.getChildCount();
        ((RecyclerView.Adapter) section.getAdapter()).bindViewHolder(section.getChildViewHolder(story), 0);
        assertEquals(shown, tags.getChildCount());
        TextView tag = (TextView) tags.getChildAt(0);
        assertEquals("睡前", tag.getText().toString());
        tag.performClick();
        LabelActivity label = open(LabelActivity.class);
        // The label page is loaded once its two advert rows are present.
        idleUntil(() -> count(label.mPresenter.getItems(), HomeFRAdvertHolder.class) == 2);
        pull(label.refreshLayout, label.mRecyclerView, true, 2);
        assertEquals("睡前", label.titleText.getText().toString());
        // tag 1 has two stories: one page, ads at 1 and 3
        assertEquals(4, label.mPresenter.getItems().size());
        assertTrue(label.mPresenter.getItems().get(3) instanceof HomeFRAdvertHolder);
        // Two stories fit in one page, so the page count is 1.
        assertEquals(1, label.pageCount);
        // a further page that fails is asked for again next time
        boolean[] failed = {false};
        // Each LabelInfoSubscriber is replaced by one whose handleNext turns the result into an
        // IOException; all other observers pass through unchanged.
        RxJavaPlugins.setOnObservableSubscribe((source, o) -> !(o instanceof LabelInfoSubscriber) ? o
                : new LabelInfoSubscriber(label.mPresenter, label.mPresenter, true) {
                    @Override public void handleNext(LabelInfo info) {
                        failed[0] = true;
                        handleError(new IOException("offline"));
                    }
                });
        loadMore(label.refreshLayout);
        idleUntil(() -> failed[0]);
        // The hook is removed before the retry, so that load succeeds.
        RxJavaPlugins.setOnObservableSubscribe(null);
        // A failed load leaves currentPage at 1, so the same page is asked for again.
        assertEquals(1, label.currentPage);
        // a further page (empty here) brings the in-flow splash ad, the primary one first
        loadMore(label.refreshLayout);
        idleUntil(() -> label.mPresenter.primaryAdvertOpened);
        assertEquals(2, label.currentPage);
        // The primary splash ad is opened with advertId "3".
        assertEquals("3", nextStarted(AppAdvertSplashActivity.class).getStringExtra("advertId"));

        // a page shorter than the advert positions still gets its ads
        label.mPresenter.getItems().clear();
        label.showFirstPage(label.mPresenter.getItems(), 1);
        // With the list emptied, showFirstPage still leaves two advert rows.
        assertEquals(2, label.mPresenter.getItems().size());

        // False makes the float button go through the gate ad, whose splash is opened with
        // advertId "14".
        GameCaiActivity.advertWatched = false;
        label.floatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14", nextStarted(AdvertSplashActivity.class).getStringExtra("advertId"));
    }

    @Test
    public void subjectCardOpensSpecialPageThatPages() throws Exception {
        HomeFragment home = home();
        // the first menu holds every subject; the third is 睡前故事 with five stories
        inner(row(home.mRecyclerView, 1), R.id.home_section_list).getChildAt(2).performClick();
        SpecialActivity special = open(SpecialActivity.class);
        // Three rows: the header (first) and two rows for the five stories on page 1.
        idleUntil(() -> special.items.size() == 3);
        assertTrue(special.items.get(0) instanceof HomeFRBigBackHoder);
        assertEquals("睡前故事", special.titleText.getText().toString());
        pull(special.refreshLayout, special.mRecyclerView, false, 1);
        // page 2 holds one story: one row more, no empty one
        idleUntil(() -> special.items.size() == 4);
        // Page 1's stories in order, then page 2's single story.
        assertEquals(Arrays.asList("小兔子乖乖", "三只小猪", "小马过河", "守株待兔", "井底之蛙"), titles(special.items));
        assertEquals(2, special.currentPage);
        assertEquals(2, special.pageCount);
        // Two refreshes reload page 1 only, bringing the list back to 3 rows.
        pull(special.refreshLayout, special.mRecyclerView, true, 2);
        assertEquals(3, special.items.size());

        GameCaiActivity.advertWatched = false;
        special.floatButton.performClick();
        // lets ButterKnife's click debounce end, or the next debounced click is dropped
        shadowOf(Looper.getMainLooper()).idle();
        nextStarted(AdvertSplashActivity.class);

        // the series cards open their own stories
        List<ListItem> rows = home.mPresenter.getList();
        // reduce keeps the last menu row; its index in the list is the row to scroll to.
        View series = row(home.mRecyclerView, rows.indexOf(rows.stream().filter(DDHomeFRMenuHolder.class::isInstance).reduce((a, b) -> b).get()));
        inner(series, R.id.home_section_list).getChildAt(0).performClick();
        SpecialActivity rabbits = open(SpecialActivity.class);
        // The first series card's stories: the three rabbit titles, in order.
        idleUntil(() -> titles(rabbits.items).equals(Arrays.asList("小兔子乖乖", "龟兔赛跑", "守株待兔")));
        assertEquals("兔子系列", rabbits.titleText.getText().toString());
        inner(series, R.id.home_section_list).getChildAt(1).performClick();
        SpecialActivity clever = open(SpecialActivity.class);
        idleUntil(() -> titles(clever.items).equals(Arrays.asList("三只小猪", "狐狸和乌鸦", "小马过河", "井底之蛙")));
    }

    @Test
    public void allStoriesOpenSubjectAndTagPages() throws Exception {
        HomeFragment home = home();
        // The banner's first item opens the all-stories page.
        inner(row(home.mRecyclerView, 0), R.id.banner_recyclerview).getChildAt(0).performClick();
        AllStoryActivity all = open(AllStoryActivity.class);
        // Two child rows: the first holds the themes, the second the ages.
        idleUntil(() -> all.recyclerView.getChildCount() == 2);
        View ages = all.recyclerView.getChildAt(1);
        ((RecyclerView) ages.findViewById(R.id.all_item_recyclerview)).getChildAt(0).performClick();
        Intent tag = nextStarted(LabelActivity.class);
        // The age tag opens the label page with id 5 and its title as extras.
        assertEquals(5, tag.getIntExtra("id", 0));
        assertEquals("3-6岁", tag.getStringExtra("title"));

        ages.findViewById(R.id.all_story_title).performClick();
        SubjectActivity subject = open(SubjectActivity.class);
        idleUntil(() -> subject.items.size() == 3);
        // The ages row's title opens subject 1, whose first page holds four stories in three rows.
        assertEquals(1, subject.subjectId);
        assertEquals("热门专题", subject.titleText.getText().toString());
        assertEquals(Arrays.asList("小兔子乖乖", "龟兔赛跑", "三只小猪", "狐狸和乌鸦"), titles(subject.items));
        // One load more adds one row, bringing in the fifth story.
        pull(subject.refreshLayout, subject.mRecyclerView, false, 1);
        idleUntil(() -> subject.items.size() == 4);
        assertEquals("小马过河", titles(subject.items).get(4));
        pull(subject.refreshLayout, subject.mRecyclerView, true, 2);

        // The first row's title opens the themes subject with its own four stories.
        all.recyclerView.getChildAt(0).findViewById(R.id.all_story_title).performClick();
        SubjectActivity themes = open(SubjectActivity.class);
        idleUntil(() -> titles(themes.items).equals(Arrays.asList("小兔子乖乖", "龟兔赛跑", "守株待兔", "井底之蛙")));
        assertEquals("精选专题", themes.titleText.getText().toString());
    }
}
