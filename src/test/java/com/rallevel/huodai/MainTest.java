/*
 * Drives the launcher splash into MainActivity, and the session MainActivity opens with the test
 * server: tabs, dialogs, update install, back handling, return from background and restore.
 * start() waits until the app has a token in AppConstants.basePath, channel parameters and a
 * recorded sign-in. user() then looks up that token's record on the server, whose per-day counters
 * the tests poll. Every controller built is kept in started and torn down after each test, so no
 * activity outlives its test.
 */
package com.rallevel.huodai;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.common.AdvertPrefs;
import app.constants.AppConstants;
import app.model.TreasureInfo;
import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.mvp.model.postbean.FragmentBean;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import stubs.server.StubServer;

/** Issues 2 and 4: the splash into MainActivity, its session, tabs, popups, update, coming back, restore. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Controllers still alive. Any a test destroys itself is removed first, so close() does not
     * destroy it twice.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void clean() throws Exception {
        TestServer.fresh();
    }

    @After
    public void close() {
        started.forEach(c -> c.pause().stop().destroy());
    }

    @Test
    public void launcherShowsSplashAdThenOpensMainOnce() {
        // The same launcher intent the home screen sends.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = track(Robolectric.buildActivity(SplashActivity.class, launch).setup()).get();
        // The splash holds exactly one ad view, and nothing has been started yet.
        assertEquals(1, splash.adContainer.getChildCount());
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the ad's time-over
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // no 5 s fallback after the ad
        // Null after five more seconds shows MainActivity was started once.
        assertNull(next());
    }

    @Test
    public void sessionReachesServerAndShowsThenUpdateInstalls() throws Exception {
        MainActivity main = start().get();
        StubServer.User u = user();
        // Waits until today's light and rouse counters reach 1 on the server and the ad limit has
        // loaded.
        until(() -> u.today("light") == 1 && u.today("rouse") == 1 && main.mvLimitCount > 0);
        // signReward is a string, so it is parsed before comparing it with today's bean count.
        assertEquals(Integer.parseInt(main.presenter.signReward), u.today("beans"));
        // The client's balances mirror the server's user record.
        assertEquals(u.treasureA + "/" + u.treasureB, TreasureInfo.treasureA + "/" + TreasureInfo.treasureB);
        assertEquals("945000008", App.channelParams.get(MainActivity.REWARD_AD_ID));
        assertEquals(0, main.backCount);
        // A new user's first start shows the new-user dialog, and backCount starts at 0.
        assertTrue(main.newOneDialog.isShowing());

        // The update download runs by itself and sets installIntent; next() then yields the
        // installer it started.
        until(() -> main.installIntent != null);
        Intent install = next();
        // Action, type and authority are joined into one string, so a single assert checks all
        // three.
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive com.rallevel.huodai.fileprovider",
                install.getAction() + " " + install.getType() + " " + install.getData().getAuthority());
        assertTrue(new File(AdvertPrefs.storageDir, "huodai.apk").length() > 0);
    }

    @Test
    public void eachTabOpensOnTapAndOnFragmentBean() throws Exception {
        MainActivity main = start().get();
        // j is the following tab, wrapping around: i = 2 gives j = 0.
        for (int i = 0; i < 3; i++) {
            int j = (i + 1) % 3;
            main.findViewById(main.tabIds[i]).performClick();
            assertEquals(i, main.mViewPager.getCurrentItem());
            // The pager is checked right after post with no idling, so the subscriber must run
            // during the post.
            EventBus.getDefault().post(new FragmentBean(j));
            assertEquals(j, main.mViewPager.getCurrentItem());
            assertEquals(main.tabIds[j], main.mGroup.getCheckedRadioButtonId());
        }
    }

    @Test
    public void newUserGiftSignsInThenWelcomeBackDoublesOrOpensEggGate() throws Exception {
        ActivityController<MainActivity> first = start();
        StubServer.User u = user();
        // The gift button signs in; the server's openId shows the account was bound.
        first.get().newOneDialog.findViewById(R.id.gift).performClick();
        until(() -> u.openId != null);

        ActivityController<MainActivity> second = nextDay(first);
        MainActivity main = second.get();
        assertNull(main.newOneDialog); // a WeChat user is no new user
        int sign = Integer.parseInt(main.presenter.signReward);
        // The welcome-back reward lands on top of the sign reward, and the back counter reaches 1.
        until(() -> u.today("beans") == sign + main.backReward && u.today("back") == 1);
        main.winDialog.findViewById(R.id.doubling).performClick(); // the reward video doubles it
        // Doubling adds backReward once more: with sign 10 and back 5, beans go from 15 to 20.
        until(() -> u.today("beans") == sign + 2 * main.backReward);

        // On a third day, declining the double opens AdvertSplashActivity instead.
        nextDay(second).get().winDialog.findViewById(R.id.notdoubling).performClick();
        Intent gate = next();
        assertEquals(AdvertSplashActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("27/25", gate.getStringExtra("advertId") + "/" + gate.getIntExtra("pid", 0));
    }

    @Test
    public void backAsksToStayOrLeave() throws Exception {
        MainActivity main = start().get();
        // Back shows adverBackDialog instead of leaving.
        main.onBackPressed();
        GameAdverBackDialog exit = main.adverBackDialog;
        until(() -> exit.getAdvertLayout().getChildCount() == 1); // the express ad
        // Confirm keeps the app: the dialog closes and the activity stays.
        exit.findViewById(R.id.btn_adver_confirm).performClick();
        assertFalse(exit.isShowing() || main.isFinishing());
        main.onBackPressed();
        // A second back and cancel finish the activity.
        main.adverBackDialog.findViewById(R.id.btn_adver_cancel).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAfterTwoMinutesRecordsWakeOrStartsAgainWithoutToken() throws Exception {
        ActivityController<MainActivity> c = start();
        StubServer.User u = user();
        // The startup wake is recorded first, so the later counts start from 1.
        until(() -> u.today("rouse") == 1);
        // 119 s away is under the threshold. The sleep and idle give a request time to arrive, so
        // a count still at 1 means none was sent.
        background(c, 119_000);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, u.today("rouse"));
        // 120 s away counts as a wake, and rouse reaches 2.
        background(c, 120_000);
        until(() -> u.today("rouse") == 2);
        // With the token cleared, coming back signs in again and ends with the server user's token
        // in basePath.
        AppConstants.basePath = null;
        background(c, 120_000);
        until(() -> u.token.equals(AppConstants.basePath));
    }

    @Test
    public void restoreAfterProcessDeathKeepsAdKeysAndBalances() throws Exception {
        ActivityController<MainActivity> c = start();
        // Waits for the session to load, so the values saved below are real ones.
        until(() -> c.get().mvLimitCount > 0);
        Map<String, String> keys = App.channelParams;
        String money = TreasureInfo.treasureA + "/" + TreasureInfo.treasureB + "/" + TreasureInfo.todayTreasureA;
        Bundle saved = new Bundle();
        // The state is saved in the bundle before destroy, and the controller leaves started,
        // since it is gone.
        c.pause().stop().saveInstanceState(saved).destroy();
        started.remove(c);
        App.channelParams = null; // the process goes
        TreasureInfo.saveTreasure(0, 0, null);
        TreasureInfo.todayTreasureA = 0;
        // the main looper does not run here, so no server answer lands first
        ActivityController<MainActivity> again = track(Robolectric.buildActivity(MainActivity.class)
                .create(saved).start().restoreInstanceState(saved));
        assertEquals(keys, App.channelParams);
        assertEquals(money, TreasureInfo.treasureA + "/" + TreasureInfo.treasureB + "/" + TreasureInfo.todayTreasureA);
        // Completes the lifecycle, so close() can tear the restored activity down.
        again.postCreate(saved).resume().visible();
    }

    /** No activity started (App.isReady), then back after the given time. */
    private static void background(ActivityController<MainActivity> c, long away) {
        // Stopping the only activity leaves App.isReady true.
        c.pause().stop();
        assertTrue(App.isReady);
        // Backdating startTime sets how long the app was away.
        App.startTime = System.currentTimeMillis() - away;
        c.restart().resume(); // restart starts it too
        assertFalse(App.isReady);
    }

    /** The main screen closes; the next day's start welcomes the user back. */
    private ActivityController<MainActivity> nextDay(ActivityController<MainActivity> previous) throws Exception {
        // Removed before destroying, so close() does not destroy it again.
        started.remove(previous);
        previous.pause().stop().destroy();
        // Moves the server to the next day, so today's counters belong to a new day.
        TestServer.get().nextDay();
        ActivityController<MainActivity> c = start();
        // The new start is only ready once the welcome-back dialog shows.
        until(() -> c.get().winDialog != null && c.get().winDialog.isShowing());
        return c;
    }

    private ActivityController<MainActivity> start() throws Exception {
        ActivityController<MainActivity> c = track(Robolectric.buildActivity(MainActivity.class).setup());
        // The token, channel parameters and today's sign-in on the server mark the session as
        // started.
        until(() -> AppConstants.basePath != null && App.channelParams != null && user().today("sign") == 1);
        return c;
    }

    /**
     * Generic, so callers keep the exact controller type they passed in.
     */
    private <T extends ActivityController<?>> T track(T c) {
        started.add(c);
        return c;
    }

    private static StubServer.User user() {
        // Looks the user up by the app's current token.
        return TestServer.get().user(AppConstants.basePath);
    }

    private static Intent next() {
        // Consumes the next started activity's intent, or returns null when none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void until(BooleanSupplier done) throws Exception {
        // Up to 1500 rounds of a 20 ms real sleep and 100 ms of looper time; the final assert
        // fails the test on timeout.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
