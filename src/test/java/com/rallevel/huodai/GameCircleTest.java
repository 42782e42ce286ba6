/*
 * Drives GameCircleActivity, the wheel, through a whole Robolectric session. The tests open it
 * from the main activity's game row and spin until the win dialog appears. They then collect the
 * prize, double it by video, or auto-spin the day's allowance, checking the server user's bean
 * balance and per-day counters. The session, opening, waiting and ad helpers come from
 * GameCaiTest, and spinToPrize is shared by the first two tests. GameCircleActivity.advertWatched
 * is static and outlives a test, so each test sets it before opening to choose whether the gate ad
 * runs.
 */
package com.rallevel.huodai;

import static com.rallevel.huodai.GameCaiTest.adDrawn;
import static com.rallevel.huodai.GameCaiTest.idle;
import static com.rallevel.huodai.GameCaiTest.openGame;
import static com.rallevel.huodai.GameCaiTest.session;
import static com.rallevel.huodai.GameCaiTest.user;
import static com.rallevel.huodai.GameCaiTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rallevel.huodai.widget.GameWinDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** The lucky wheel, opened from the Earn tab, against the stand-in server; a new user (ten spins) each test. */
@RunWith(RobolectricTestRunner.class)
public class GameCircleTest {

    @BeforeClass
    public static void server() {
        // Called once for the class; fresh() below then runs before each test.
        TestServer.get();
    }

    @Before
    public void clean() throws Exception {
        TestServer.fresh();
    }

    @After
    public void destroy() {
        // Tears down what GameCaiTest's helpers built, so no activity carries into the next test.
        GameCaiTest.destroyBuilt();
    }

    /** Jobs 14 + 16: through the gate; spins to a prize, collected; the back ad dialog. */
    @Test
    public void gateOnceThenSpinToPrizeAndCollect() {
        // False forces openGame through the gate ad; the assertion below shows that passing it
        // sets the flag.
        GameCircleActivity.advertWatched = false;
        MainActivity main = session();
        StubServer.User user = user();
        GameCircleActivity game = openGame(main, "幸运大转盘", GameCircleActivity.class);
        assertTrue(GameCircleActivity.advertWatched);
        // The counts reach the activity asynchronously from the server, so spinning waits until
        // both show the full 10.
        waitFor(() -> game.limitCount == 10 && game.playCount == 10);
        int beans = user.treasureA;

        // Every spin is recorded under "zp", so after spinToPrize that count is the number of
        // spins taken, winning one included.
        spinToPrize(game);
        int spins = user.today("zp"), prize = game.rewardBeans;
        // Collecting without doubling should credit the prize exactly once.
        game.winDialog.findViewById(R.id.notdoubling).performClick();
        waitFor(() -> user.treasureA == beans + prize);
        // All spins but the winning one are logged as failed, e.g. a win on the 3rd spin gives zp
        // 3 and failed.zp 2.
        assertEquals(spins - 1, user.today("failed.zp"));
        // Remaining is 10 minus spins used, e.g. 7 after three spins; the progress bar counts the
        // spins used.
        assertEquals("今日剩余次数：" + (10 - spins), game.residueNum.getText().toString());
        assertEquals(spins, game.gameProgressBar.getProgress());

        // The first back press shows the ad dialog instead of leaving.
        game.onBackPressed();
        assertTrue(game.adverBackDialog.isShowing());
        adDrawn(game.adverBackDialog.getAdvertLayout());
        // While that dialog shows, the spin button must not start the wheel.
        game.btnClock.performClick();
        assertFalse(game.circlePanView.isRotating());
        // Confirm dismisses the dialog and keeps the game open; only the next back press finishes
        // it.
        game.adverBackDialog.findViewById(R.id.btn_adver_confirm).performClick();
        assertFalse(game.isFinishing());
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }

    /** Job 19: the video's AdverdialogBean doubles the prize; then the 3-second reward dialog. */
    @Test
    public void videoDoublesPrizeThenRewardDialogCountsDown() {
        // True skips the gate, so the game opens directly.
        GameCircleActivity.advertWatched = true;
        GameCircleActivity game = openGame(session(), "幸运大转盘", GameCircleActivity.class);
        StubServer.User u = user();
        waitFor(() -> game.playCount == 10);
        int beans = u.treasureA;

        spinToPrize(game);
        int prize = game.rewardBeans;
        // The doubling button goes through the video, whose result credits twice the prize and
        // opens the timed reward dialog.
        game.winDialog.findViewById(R.id.doubling).performClick();
        waitFor(() -> game.timeRewardDialog != null && u.treasureA == beans + 2 * prize);
        adDrawn(game.timeRewardDialog.getAdvertLayout());
        View close = game.timeRewardDialog.getClose();
        // The close button stays hidden until the countdown ends; by then the timer is cleared and
        // countdown is back at 3.
        assertEquals(View.INVISIBLE, close.getVisibility());
        waitFor(() -> close.getVisibility() == View.VISIBLE);
        assertNull(game.timer);
        assertEquals(3, game.countdown);
        close.performClick();
        // After closing, the activity drops its dialog reference and clears dialogShowing.
        idle(100);
        assertNull(game.timeRewardDialog);
        assertFalse(game.dialogShowing);
    }

    /** Auto spinning uses the day's spins; a spin then offers the summary, collected by the sum record. */
    @Test
    public void autoSpinUsesAllSpinsThenSummary() {
        GameCircleActivity.advertWatched = true;
        GameCircleActivity game = openGame(session(), "幸运大转盘", GameCircleActivity.class);
        StubServer.User user = user();
        waitFor(() -> game.playCount == 10);
        int beans = user.treasureA, won = 0, prizes = 0;

        // Checking the box starts spinning on its own, with no clicks on the spin button.
        game.autoCheck.setChecked(true);
        // Each spin ends as either a failure or a collected prize, so the loop stops once those
        // add up to 10, or after 1000 rounds.
        for (int i = 0; i < 1000 && user.today("failed.zp") + prizes < 10; i++) {
            idle(100);
            if (game.winDialog != null && game.winDialog.isShowing()) {
                adDrawn(game.adContainer);
                won += game.rewardBeans;
                prizes++;
                // Each win must be collected or auto spinning stays held at the dialog.
                game.winDialog.findViewById(R.id.notdoubling).performClick();
            }
        }
        // An effectively final copy of won for the lambda below.
        int total = won;
        // Waits until all 10 spins are recorded, every prize is credited and the game reports it
        // has stopped.
        waitFor(() -> user.treasureA == beans + total && user.today("zp") == 10 && game.stopped);
        idle(1500);
        // A spin with none left opens the summary dialog instead of turning the wheel.
        game.btnClock.performClick();
        GameWinDialog summary = (GameWinDialog) ShadowDialog.getLatestDialog();
        assertEquals("本次共获得" + won + "金豆，明天再来吧", summary.MESSAGE);
        assertFalse(game.autoCheck.isChecked());
        adDrawn(game.adContainer);
        summary.findViewById(R.id.notdoubling).performClick();
        // Collecting the summary writes one "sum.zp" record and adds no further beans to the
        // balance.
        waitFor(() -> user.today("sum.zp") == 1);
        assertEquals(beans + won, user.treasureA);
        assertEquals("今日剩余次数：0", game.residueNum.getText().toString());
    }

    /**
     * Spins at most 10 times, the day's allowance, stopping as soon as a win dialog exists. Each
     * click must start the wheel, which is then waited on to stop, followed by 1500 ms for the
     * dialog to appear. The final assertion fails if none of the spins won.
     */
    static void spinToPrize(GameCircleActivity game) {
        for (int i = 0; i < 10 && game.winDialog == null; i++) {
            game.btnClock.performClick();
            assertTrue(game.circlePanView.isRotating());
            waitFor(() -> !game.circlePanView.isRotating());
            idle(1500);
        }
        assertTrue(game.winDialog.isShowing());
        adDrawn(game.adContainer);
    }
}
