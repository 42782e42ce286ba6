/*
 * Checks the Earn tab, LoanFragment on MainActivity's second page, against the data the shared
 * TestServer keeps for the user: balances and daily task counts, the tell and game buttons, the
 * daily video, exchanging beans for cash, and the running cash event's countdown and reward.
 * start() builds MainActivity and waits for its session, openEarn() switches to the tab and waits
 * for its banner row, and banner() reads that row again each time it is used. Tests set the
 * server's user fields directly and use until() to wait for the screen or the server to catch up.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.constants.AppConstants;
import app.game.task.ActRewardTimeSubscriber;
import app.model.TreasureInfo;
import io.reactivex.plugins.RxJavaPlugins;
import com.rallevel.huodai.ui.adapter.LoanFragRevAdapter;
import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.GameWinDialog;
import stubs.server.StubServer;

/** The Earn tab (LoanFragment) against the stand-in server, from MainActivity's second tab. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {

    /**
     * Kept so close() can take the activity through its lifecycle after each test; null if start()
     * never ran.
     */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void clean() throws Exception {
        TestServer.fresh();
    }

    /** The tab's fragment leaves the event bus with its activity. */
    @After
    public void close() {
        if (controller != null) {
            // In the platform's order: pause, then stop, then destroy.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void earnTabShowsBalancesAndTaskCountsAndOpensHomeAndGames() throws Exception {
        MainActivity main = start();
        StubServer.User u = user();
        // Set on the server before the tab opens, so the balance the tab loads is this value.
        u.treasureA = 34567;
        LoanFragment f = openEarn(main);
        until(() -> text(banner(f).txMydou).equals("34567"));
        // Today's bean count and the reward line both come from the server's record of the user.
        assertEquals(String.valueOf(u.today("beans")), text(banner(f).myToDayDou));
        assertEquals("我的奖励：" + u.treasureB + "元", text(banner(f).myEncourage));
        // Each task row shows today's count over its daily cap, e.g. 2 tells read as (2/5); videos
        // are capped at 10 and listens at 3.
        until(() -> find(f.getView(), "讲故事(" + u.today("tell") + "/5)") != null);
        assertTrue(find(f.getView(), "每日福利视频(" + u.today("video") + "/10)") != null);
        assertTrue(find(f.getView(), "听故事(" + u.today("listen") + "/3)") != null);

        // the tell task is done on the Home tab
        find(f.getView(), "立即去讲").performClick();
        // The tell row's button switches the pager to the Home page, index 0.
        until(() -> main.mViewPager.getCurrentItem() == 0);

        // a game's button opens the game through its gate
        f.recyclerView.scrollToPosition(2);
        // The list was scrolled to position 2 first so the game rows bind; "+1000" is matched as a
        // prefix, since it has 4 or more characters.
        until(() -> find(f.getView(), "+1000") != null);
        // Cleared so that the game's gate, AdvertSplashActivity, is the activity started.
        GameCaiActivity.advertWatched = false;
        find(f.getView(), "+1000").performClick();
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdvertSplashActivity.class.getName(), gate.getComponent().getClassName());
        // The gate carries this row's ad key and pid: 14 and 26.
        assertEquals("14", gate.getStringExtra("advertId"));
        assertEquals(26, gate.getIntExtra("pid", 0));
    }

    @Test
    public void dailyVideoRaisesCounterAndBeans() throws Exception {
        MainActivity main = start();
        StubServer.User u = user();
        LoanFragment f = openEarn(main);
        until(() -> text(banner(f).txMydou).equals(String.valueOf(u.treasureA)));
        // Snapshots taken before the video; e.g. 5000 beans and 3 videos must become 5100 and 4.
        int beans = u.treasureA, videos = u.today("video");
        find(f.getView(), "立即观看").performClick();
        until(() -> find(f.getView(), "每日福利视频(" + (videos + 1) + "/10)") != null);
        assertEquals(videos + 1, u.today("video"));
        // Each daily video adds 100 beans on the server.
        assertEquals(beans + 100, u.treasureA);
        until(() -> text(banner(f).txMydou).equals(String.valueOf(beans + 100)));
    }

    @Test
    public void exchangeMovesWholeTenThousandsToCashAndTooFewIsRefused() throws Exception {
        MainActivity main = start();
        StubServer.User u = user();
        // 23456 beans hold two whole 10000s: the exchange moves 20000 into cash as 2 and leaves
        // 3456.
        u.treasureA = 23456;
        int cash = u.treasureB;
        LoanFragment f = openEarn(main);
        until(() -> text(banner(f).txMydou).equals("23456"));
        exchange(banner(f));
        until(() -> text(banner(f).txMydou).equals("3456"));
        assertEquals(cash + 2, u.treasureB);
        assertEquals("我的奖励：" + (cash + 2) + "元", text(banner(f).myEncourage));

        // 3456 beans round down to 0: the server refuses, the user is told, nothing moves
        exchange(banner(f));
        // The refusal shows as a toast, whose view is searched for the failure text.
        until(() -> ShadowToast.getLatestToast() != null
                && find(ShadowToast.getLatestToast().getView(), "兑换失败") != null);
        // Nothing moved on refusal: beans stay at 3456 and cash stays 2 above its start.
        assertEquals(3456, u.treasureA);
        assertEquals(cash + 2, u.treasureB);
    }

    /** Real text measures, with which the banner row is shorter and the page's focus lands in a lower row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void runningCashEventShowsWhicheverAnswerComesFirstAndGivesItsRewardOnceThenGuides() throws Exception {
        boolean[] timeIn = {false}; // the tab's own cash event time answer has been handled
        // Swaps each ActRewardTimeSubscriber for a subclass built on the same presenter whose
        // handleComplete only records that the answer arrived, so the wait below knows the tab's
        // own time request has been handled.
        RxJavaPlugins.setOnObservableSubscribe((source, o) -> !(o instanceof ActRewardTimeSubscriber) ? o
                : new ActRewardTimeSubscriber(((ActRewardTimeSubscriber) o).presenter, ((ActRewardTimeSubscriber) o).presenter) {
                    @Override public void handleComplete() { timeIn[0] = true; }
                });
        MainActivity main = start();
        StubServer.User u = user();
        LoanFragment f = openEarn(main);
        // Waits for both the balance and the tab's own event time answer, so that answer cannot
        // arrive after the calls below.
        until(() -> text(banner(f).txMydou).equals(String.valueOf(u.treasureA)) && timeIn[0]);
        // the tab opens at its top, the balance line in sight
        assertEquals(0, f.recyclerView.computeVerticalScrollOffset());
        // the event's and the user's answers in one turn, before the banner is bound again, in either order
        f.showUserInfo(null);
        // 500 s remaining: the label must read a value from 400 to 499, so 500 itself does not
        // pass and the countdown must have ticked.
        f.showRewardTime(500, true);
        until(() -> text(banner(f).txHasTimer).matches("活动剩余时间: 4\\d\\d"));
        // The other order, 600 then the user info; the label must now read 500 to 599, showing
        // that the later event time replaced the earlier one.
        f.showRewardTime(600, true);
        f.showUserInfo(null);
        until(() -> text(banner(f).txHasTimer).matches("活动剩余时间: 5\\d\\d"));
        // The event area stays visible after both updates.
        assertEquals(View.VISIBLE, banner(f).hasActParent.getVisibility());
        int beans = u.treasureA;
        banner(f).gife.performClick();
        // Runs the click's posted work so the dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog win = ShadowDialog.getLatestDialog();
        assertTrue(win instanceof GameWinDialog);
        // Takes the plain win; the server must then hold winNum more beans than the snapshot.
        win.findViewById(R.id.notdoubling).performClick();
        until(() -> u.treasureA == beans + f.winNum);

        // A second click on the gift must not pay again: it shows GameAdverBackDialog instead.
        banner(f).gife.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GameAdverBackDialog);
    }

    /**
     * Opens the exchange dialog and confirms it; the idle lets the dialog show so it is the latest
     * one.
     */
    private static void exchange(LoanFragRevAdapter.BannerHolder banner) {
        banner.btnExchanger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_duihuan).performClick();
    }

    /** MainActivity once its session is up: token, sign-in, the daily video's notice and the balances after sign-in. */
    private MainActivity start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Ready once the daily video limit is known and today's beans have been loaded into
        // TreasureInfo.
        until(() -> main.mvLimitCount > 0 && TreasureInfo.todayTreasureA > 0);
        return main;
    }

    private static LoanFragment openEarn(MainActivity main) throws Exception {
        // rb_two is the second tab's button; the pager must settle on page 1.
        main.findViewById(R.id.rb_two).performClick();
        until(() -> main.mViewPager.getCurrentItem() == 1);
        // Index 1 of fragments holds the Earn tab's LoanFragment.
        LoanFragment f = (LoanFragment) main.fragments.get(1);
        until(() -> banner(f) != null);
        return f;
    }

    /** The banner row on screen (a change animation may swap its holder). */
    private static LoanFragRevAdapter.BannerHolder banner(LoanFragment f) {
        // Position 0 of the list; null while that row is not bound, which openEarn waits out.
        return (LoanFragRevAdapter.BannerHolder) f.recyclerView.findViewHolderForAdapterPosition(0);
    }

    private static StubServer.User user() {
        // The server's record of the user behind the current base path; tests read its fields
        // after actions to see the server's changes.
        return TestServer.get().user(AppConstants.basePath);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The first view under root showing exactly this text (or, for a prefix of 4+ chars, starting with it). */
    private static View find(View root, String text) {
        if (root instanceof TextView) {
            String shown = text((TextView) root);
            // Prefix matching needs 4 or more characters so short texts cannot match longer ones
            // by accident; e.g. "+1000" also matches "+10000", while a two-character text must
            // match exactly.
            if (shown.equals(text) || (text.length() >= 4 && shown.startsWith(text))) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first: the first child subtree holding a match wins.
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void until(BooleanSupplier condition) throws Exception {
        // Up to 1500 rounds, each 20 ms of real time and 100 ms of looper time, so 150 s of looper
        // time in all.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails the test at once instead of returning a flag.
        assertTrue(condition.getAsBoolean());
    }
}
