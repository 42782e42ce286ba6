/*
 * Drives GameSmashEggActivity with the shared helpers from GameTreeTest. The tests reach a win by
 * tapping an egg or pressing the smash button, then collect the win or double it by video, and
 * finally exercise the exit dialog. Beans and plays are read from the server user found by the
 * session's AppConstants.basePath. They are compared with baselines taken before playing, so plays
 * already used today are allowed for. The 1600dp-tall screen qualifier lets more rows lay out at
 * once.
 */
package com.rallevel.huodai;

import static com.rallevel.huodai.GameTreeTest.clickGame;
import static com.rallevel.huodai.GameTreeTest.closeAll;
import static com.rallevel.huodai.GameTreeTest.idle;
import static com.rallevel.huodai.GameTreeTest.next;
import static com.rallevel.huodai.GameTreeTest.open;
import static com.rallevel.huodai.GameTreeTest.session;
import static com.rallevel.huodai.GameTreeTest.start;
import static com.rallevel.huodai.GameTreeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.constants.AppConstants;

import com.rallevel.huodai.ui.adapter.GameSmashAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The golden eggs, opened from the Earn tab: the gate, an egg tapped to a win, collect or double by
 * a video, the 3-second reward dialog (B2: its countdown ends), and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GameEggTest {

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

    /** Job 14 + 18: the gate once, an egg tapped, the hammer's event to a win, collect. */
    @Test
    public void gateOnceThenTapEggToWinAndCollect() {
        GameSmashEggActivity.advertWatched = false;
        MainActivity main = session();
        // session() has already waited for basePath, so the user can be looked up by it.
        StubServer.User user = TestServer.get().user(AppConstants.basePath);
        // Plays already recorded today; the expected counts below subtract them.
        int beans = user.treasureA, used = user.today("zjd");

        clickGame(main, "疯狂砸金蛋");
        // The gate opens the splash ad first, and only after it the game itself.
        assertEquals(25, open(AdvertSplashActivity.class).pid);
        GameSmashEggActivity eggs = open(GameSmashEggActivity.class);
        assertTrue(GameSmashEggActivity.advertWatched);
        // actCount is the remaining plays, e.g. 10 - 2 = 8 if two were used earlier.
        waitFor(() -> eggs.actCount == 10 - used);

        egg(eggs, 1).firstImage.performClick();
        waitFor(() -> eggs.winDialog != null && eggs.winDialog.isShowing());
        // While the win dialog shows, the tapped egg cannot be tapped again.
        assertFalse(egg(eggs, 1).firstImage.isClickable());
        int reward = eggs.reward;
        // The play and the beans are recorded on the server before anything is collected.
        waitFor(() -> user.today("zjd") == used + 1 && user.treasureA == beans + reward);
        assertEquals("剩余次数：" + (9 - used), eggs.txRemainCount.getText().toString());

        eggs.winDialog.findViewById(R.id.notdoubling).performClick();
        // Collecting clears winDialog at once; the egg becomes clickable again only after the 500
        // ms idle.
        assertNull(eggs.winDialog);
        idle(500);
        assertTrue(egg(eggs, 1).firstImage.isClickable());
        // The balance is unchanged by collecting, since the credit was already made when the egg
        // was smashed.
        assertEquals(beans + reward, user.treasureA);

        // advertWatched is now true, so a second click goes straight to the game with no splash.
        clickGame(main, "疯狂砸金蛋");
        assertEquals(GameSmashEggActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Job 19 + B2: the button smashes, the video doubles, the reward dialog's countdown ends. */
    @Test
    public void buttonSmashVideoDoublesAndCountdownEnds() {
        session();
        StubServer.User user = TestServer.get().user(AppConstants.basePath);
        // Started directly with no intent, which bypasses the Earn tab and the gate.
        GameSmashEggActivity eggs = start(GameSmashEggActivity.class, null);
        waitFor(() -> eggs.actCount > 0);
        int beans = user.treasureA;

        eggs.findViewById(R.id.btn_smash_egg).performClick();
        waitFor(() -> eggs.winDialog != null && eggs.winDialog.isShowing());
        int reward = eggs.reward;
        eggs.winDialog.findViewById(R.id.doubling).performClick();
        waitFor(() -> eggs.timeRewardDialog != null && user.treasureA == beans + 2 * reward);
        waitFor(() -> eggs.timeRewardDialog.getClose().getVisibility() == View.VISIBLE);
        // When the countdown ends, the timer is cleared, countdown is reset to 3 and the label
        // reads "0".
        assertNull(eggs.timer);
        assertEquals(3, eggs.countdown);
        assertEquals("0", ((TextView) eggs.timeRewardDialog.findViewById(R.id.tx_time_reward)).getText().toString());
    }

    /** Back shows the exit dialog: confirm stays, cancel leaves. */
    @Test
    public void backShowsExitDialog() {
        session();
        GameSmashEggActivity eggs = start(GameSmashEggActivity.class, null);
        eggs.imgBack.performClick();
        assertTrue(eggs.adverBackDialog.isShowing());
        // Confirm dismisses the dialog and stays; a later cancel from the same dialog finishes the
        // activity.
        eggs.adverBackDialog.findViewById(R.id.btn_adver_confirm).performClick();
        assertFalse(eggs.isFinishing());
        eggs.onBackPressed();
        eggs.adverBackDialog.findViewById(R.id.btn_adver_cancel).performClick();
        assertTrue(eggs.isFinishing());
    }

    /**
     * Returns null if the egg at that adapter position is not laid out.
     */
    static GameSmashAdapter.SmashViewHolder egg(GameSmashEggActivity eggs, int position) {
        return (GameSmashAdapter.SmashViewHolder) eggs.mRecyclerView.findViewHolderForAdapterPosition(position);
    }
}
