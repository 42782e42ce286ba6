/*
 * Drives GameTreeActivity through the gate, a shake to a win, collecting or doubling by video, and
 * the rule that back is ignored mid-shake. The class also hosts the static helpers GameEggTest
 * imports. session() opens MainActivity and waits for the session keys. clickGame() and find()
 * locate an Earn-tab row by its title. next() and open() pop the queued started intents and build
 * the named activity from them. start() builds an activity and records its controller in the
 * shared opened list, which closeAll() tears down and empties after each test. waitFor() and
 * idle() advance the main looper in 100 ms steps with short real sleeps, so work on other threads
 * can finish.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.constants.AppConstants;

import com.rallevel.baselib.myapplication.App;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/**
 * The money tree, opened from the Earn tab: the gate, a shake to a win, collect or double by a
 * video, the 3-second reward dialog, and back held while the tree shakes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GameTreeTest {

    /** Activities opened by a test; destroyed after it, so none stays on the event bus. */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * TestServer.get() runs once for the class; fresh() runs before each test.
     */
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
        closeAll();
    }

    /** Job 14 + 17: the gate once, a shake to a win, collect: one play used, the beans credited. */
    @Test
    public void gateOnceThenShakeToWinAndCollect() {
        GameTreeActivity.advertWatched = false;
        MainActivity main = session();
        StubServer.User user = TestServer.get().user(AppConstants.basePath);
        int beans = user.treasureA, used = user.today("yqs");

        clickGame(main, "天天摇钱树");
        // The gate's splash ad is opened before the tree itself.
        assertEquals(23, open(AdvertSplashActivity.class).pid);
        GameTreeActivity tree = open(GameTreeActivity.class);
        assertTrue(GameTreeActivity.advertWatched);
        // actCount is the plays remaining after those already used today.
        waitFor(() -> tree.actCount == 10 - used);

        // The refresh view triggers a shake.
        tree.findViewById(R.id.tv_refresh).performClick();
        waitFor(() -> tree.currentDialog != null && tree.currentDialog.isShowing());
        int reward = tree.reward;
        // The play and its beans are recorded as soon as the win shows, before collecting.
        waitFor(() -> user.today("yqs") == used + 1 && user.treasureA == beans + reward);
        assertEquals("今日剩余次数：" + (9 - used), ((TextView) tree.findViewById(R.id.tx_tree_count)).getText().toString());

        tree.currentDialog.findViewById(R.id.notdoubling).performClick();
        assertNull(tree.currentDialog);
        // After collecting, the dialog is gone and back is allowed again.
        assertTrue(tree.backAllowed);
        idle(1000);
        assertEquals(beans + reward, user.treasureA);

        clickGame(main, "天天摇钱树");
        assertEquals(GameTreeActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Job 19: the video's AdverdialogBean reaches the tree, which records the beans again. */
    @Test
    public void videoDoublesThenRewardDialogCountsDown() {
        session();
        StubServer.User user = TestServer.get().user(AppConstants.basePath);
        GameTreeActivity tree = start(GameTreeActivity.class, null);
        waitFor(() -> tree.actCount > 0);
        int beans = user.treasureA;

        // Calls the activity's click handler directly to start a shake.
        tree.onClick();
        waitFor(() -> tree.currentDialog != null && tree.currentDialog.isShowing());
        int reward = tree.reward;
        tree.currentDialog.findViewById(R.id.doubling).performClick();
        waitFor(() -> tree.timeRewardDialog != null && user.treasureA == beans + 2 * reward);
        assertEquals(View.INVISIBLE, tree.timeRewardDialog.getClose().getVisibility());
        waitFor(() -> tree.timeRewardDialog.getClose().getVisibility() == View.VISIBLE);
        assertNull(tree.timer);
        // Once the close button shows, the timer is cleared and remainingSeconds is reset to 3.
        assertEquals(3, tree.remainingSeconds);
        assertTrue(tree.backAllowed);
    }

    /** Back does nothing while the tree shakes; the exit dialog's confirm stays, its cancel leaves. */
    @Test
    public void backHeldWhileShakingThenExitDialog() {
        session();
        GameTreeActivity tree = start(GameTreeActivity.class, null);
        waitFor(() -> tree.actCount > 0);
        // Back pressed mid-shake is ignored: no exit dialog is even created.
        tree.onClick();
        tree.onBackPressed();
        assertNull(tree.adverBackDialog);
        waitFor(() -> tree.currentDialog != null);
        tree.currentDialog.findViewById(R.id.notdoubling).performClick();

        tree.onBackPressed();
        assertTrue(tree.adverBackDialog.isShowing());
        // While the exit dialog shows, back is disallowed; confirming re-enables it and keeps the
        // tree open.
        assertFalse(tree.backAllowed);
        tree.adverBackDialog.findViewById(R.id.btn_adver_confirm).performClick();
        assertTrue(tree.backAllowed);
        assertFalse(tree.isFinishing());
        // The next back shows the dialog again, and cancel finishes the activity.
        tree.onBackPressed();
        tree.adverBackDialog.findViewById(R.id.btn_adver_cancel).performClick();
        assertTrue(tree.isFinishing());
    }

    // ---- helpers: the app's session, the Earn tab's game rows, the looper ----

    /** MainActivity opens the session: a token and the ad keys. */
    static MainActivity session() {
        // MainActivity starts with no intent, and the session it opens sets basePath and
        // channelParams.
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> AppConstants.basePath != null && App.channelParams != null);
        // A further 500 ms lets startup work settle after both keys appear.
        idle(500);
        // Drops intents queued during startup, so next() sees only what the test triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** Clicks the action button of the Earn tab's row titled {@code title}. */
    static void clickGame(MainActivity main, String title) {
        // Searches the whole window depth-first for a TextView showing exactly this title; a null
        // result fails with the title as its message.
        View row = find(main.getWindow().getDecorView(), title);
        assertNotNull(title, row);
        // Climbs from the title up to the RecyclerView's direct child, which is the whole row
        // holding the action button.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.loan_action_button).performClick();
    }

    static View find(View view, String text) {
        // contentEquals compares the characters whatever CharSequence type the TextView holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Non-groups skip the loop; children are searched in order and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next started activity (the update's installer, which names none, is passed over). */
    static Intent next() {
        // A one-element array lets the lambda hand back the intent it popped.
        Intent[] next = new Intent[1];
        // Each call removes an intent from the queue; ones without a component are discarded and
        // the wait goes on.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    static <T extends Activity> T open(Class<T> type) {
        Intent intent = next();
        // The activity is built from the popped intent so that its extras reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so closeAll tears it down even if setup throws.
        opened.add(controller);
        return controller.setup().get();
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Runs pause, stop and destroy on each activity opened in this test.
            controller.pause().stop().destroy();
        }
        // Emptied so the next test starts with an empty list.
        opened.clear();
    }

    static void waitFor(BooleanSupplier condition) {
        // Checked once up front, so a condition already true costs no idling.
        boolean met = condition.getAsBoolean();
        // At most 1500 rounds of 100 ms of looper time, each with a 20 ms real sleep (about 30 s
        // real), before the assertion fails.
        for (int i = 0; i < 1500 && !met; i++) {
            idle(100);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    static void idle(long millis) {
        // Rounds up to whole 100 ms steps: idle(500) runs 5 steps, idle(150) runs 2 and idle(0)
        // runs none.
        for (long t = 0; t < millis; t += 100) {
            try {
                // A real sleep gives threads off the main looper time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // Advances the main looper's clock by 100 ms, running every task due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
