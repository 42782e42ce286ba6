/*
 * Plays the idiom game end to end under Robolectric: session() builds MainActivity for a new user,
 * clickGame() and openGame() reach the game from the Earn tab's rows, passing AdvertSplashActivity
 * when it shows, and answer() picks characters through the option list's CheckBoxes. Each test
 * then checks the server user's beans and daily counters, the level saved in AppPrefs and the
 * dialogs shown. Every activity goes through build(), which records its controller in built so
 * destroyBuilt() can tear them all down after the test; waitFor() and idle() advance the main
 * looper in 100 ms slices.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.constants.AppConstants;
import app.store.AppPrefs;

import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.ui.fragments.LoanFragment;
import com.rallevel.huodai.widget.GameFailDialog;
import com.rallevel.huodai.widget.GameWinDialog;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** Guess the idiom, opened from the Earn tab, against the stand-in server; a new user each test. */
@RunWith(RobolectricTestRunner.class)
public class GameCaiTest {

    /** The activities a test built, destroyed after it so that none hears the next test's events. */
    static final List<ActivityController<?>> built = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void clean() throws Exception {
        TestServer.fresh();
    }

    @After
    public void destroy() {
        destroyBuilt();
    }

    static void destroyBuilt() {
        idle(300); // posted work first, e.g. ButterKnife's debounce reset, which is static
        // Torn down newest first, e.g. a game before the MainActivity that opened it.
        for (int i = built.size() - 1; i >= 0; i--) {
            built.get(i).pause().stop().destroy();
        }
        // Emptied so the next test starts with no controllers from this one.
        built.clear();
    }

    /** Jobs 14 + 15: the gate the first time only; a right answer collected, a wrong one recorded. */
    @Test
    public void gateOnceThenWinCollectsAndWrongAnswerIsFailed() {
        // False means the gate has not been passed yet, so the first click must route through
        // AdvertSplashActivity.
        GameCaiActivity.advertWatched = false;
        MainActivity main = session();
        StubServer.User user = user();
        GameCaiActivity game = openGame(main, "趣味猜成语", GameCaiActivity.class);
        // A second click on the same row must start GameCaiActivity directly, which shows the gate
        // is passed only once.
        clickGame(main, "趣味猜成语");
        assertEquals(GameCaiActivity.class.getName(), next().getComponent().getClassName());

        // 20 plays and a filled option list mark the game as ready for its first question.
        waitFor(() -> game.playCount == 20 && !game.options.isEmpty());
        // Snapshots taken before answering; e.g. level 3 must become level 4 and the beans must
        // grow by rewardBeans.
        int beans = user.treasureA, level = game.level;
        answer(game, game.question.getAnswer());
        assertTrue(game.currentDialog instanceof GameWinDialog && game.currentDialog.isShowing());
        // Takes the plain reward, not the doubled one.
        game.currentDialog.findViewById(R.id.notdoubling).performClick();
        waitFor(() -> user.treasureA == beans + game.rewardBeans && user.today("idiom") == 1);
        // The saved game index must already be the next level as text, e.g. "4" after level 3.
        assertEquals(String.valueOf(level + 1), new AppPrefs(game).getGameIndex());
        waitFor(() -> game.level == level + 1 && !game.options.isEmpty());
        // The win used one play, 20 down to 19.
        assertEquals(19, game.playCount);

        // A wrong answer counts as an idiom try as well as a failure, so the idiom counter moves
        // to 2.
        answer(game, wrong(game));
        assertTrue(game.currentDialog instanceof GameFailDialog);
        waitFor(() -> user.today("failed.idiom") == 1 && user.today("idiom") == 2);
        // The left button clears the answer: the last box ck4 must be empty and unchecked, and the
        // option that gave the wrong answer's first character must be pickable again.
        game.currentDialog.findViewById(R.id.gift_btn_left).performClick();
        assertEquals("", game.ck4.getText().toString());
        assertFalse(game.ck4.isChecked());
        CheckBox first = option(game, game.options.indexOf(wrong(game).substring(0, 1)));
        assertTrue(first.isEnabled() && !first.isChecked());
        // The failure leaves the beans and the level where the win put them.
        assertEquals(beans + game.rewardBeans, user.treasureA);
        assertEquals(level + 1, game.level);
    }

    /** Job 19: the videos' AdverdialogBean reaches the game: a wrong answer skipped, a right one doubled. */
    @Test
    public void videoSkipsWrongAnswerAndDoublesWin() {
        // True so no gate is expected; openGame handles either case.
        GameCaiActivity.advertWatched = true;
        MainActivity main = session();
        StubServer.User user = user();
        GameCaiActivity game = openGame(main, "趣味猜成语", GameCaiActivity.class);
        waitFor(() -> game.playCount == 20 && !game.options.isEmpty());
        int beans = user.treasureA, level = game.level;

        answer(game, wrong(game));
        // The right button on the failure dialog passes the level without a reward, so the beans
        // stay at the snapshot.
        game.currentDialog.findViewById(R.id.gift_btn_right).performClick();
        waitFor(() -> game.level == level + 1 && !game.options.isEmpty());
        assertEquals(beans, user.treasureA);

        answer(game, game.question.getAnswer());
        // Doubling must add twice rewardBeans, e.g. 100 when rewardBeans is 50, and move to the
        // second level after the snapshot.
        game.currentDialog.findViewById(R.id.doubling).performClick();
        waitFor(() -> user.treasureA == beans + 2 * game.rewardBeans && game.level == level + 2);
        // Both answers, the skipped wrong one and the doubled win, count toward today's idiom
        // total.
        assertEquals(2, user.today("idiom"));
    }

    /** A picked character's box bound to another character, as a scrolled list recycles it, can be picked again. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRecycledCharacterBoxIsPickable() {
        GameCaiActivity.advertWatched = true;
        GameCaiActivity game = openGame(session(), "趣味猜成语", GameCaiActivity.class);
        waitFor(() -> !game.options.isEmpty());
        // Lets the list lay out so position 0 has a holder.
        idle(200);
        // Held before the pick so it can be rebound to position 1 below, as recycling would do.
        RecyclerView.ViewHolder holder = game.recyclerView.findViewHolderForAdapterPosition(0);
        CheckBox box = option(game, 0);
        // The first pick fills ck1 with option 0's character.
        box.performClick();
        assertEquals(game.options.get(0), game.ck1.getText().toString());
        ((RecyclerView.Adapter) game.adapter).bindViewHolder(holder, 1);
        // Rebinding the same holder to position 1 must reset its box.
        assertTrue(box.isEnabled() && !box.isChecked());
        box.performClick();
        // ck1 is taken, so the second pick goes to ck2.
        assertEquals(game.options.get(1), game.ck2.getText().toString());
    }

    /** Picks the idiom's characters (taking the first back once by tapping its full box); a dialog shows. */
    static void answer(GameCaiActivity game, String idiom) {
        // Gives the option list time to bind its holders; option() needs a bound holder at each
        // position it is asked for.
        idle(200);
        option(game, game.options.indexOf(idiom.substring(0, 1))).performClick();
        game.ck1.performClick();
        assertEquals("", game.ck1.getText().toString());
        // Each character is looked up by its index in options, so all of the idiom's characters
        // must be among them and bound on screen.
        for (char c : idiom.toCharArray()) {
            option(game, game.options.indexOf(String.valueOf(c))).performClick();
        }
        adDrawn(game.adContainer);
    }

    /** A dialog's express ad is in its slot (and no ad work is pending when the dialog goes). */
    static void adDrawn(ViewGroup slot) {
        waitFor(() -> slot.getChildCount() > 0 && slot.getVisibility() == View.VISIBLE);
    }

    static CheckBox option(GameCaiActivity game, int index) {
        // The CheckBox inside the holder bound at this adapter position; the holder must exist.
        return game.recyclerView.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.name_tv);
    }

    static String wrong(GameCaiActivity game) {
        // Collects options absent from the answer, in option order, until the builder holds 4
        // chars; e.g. single-character options A B C D E F with answer AB give CDEF.
        StringBuilder wrong = new StringBuilder();
        for (String c : game.options) {
            if (!game.question.getAnswer().contains(c) && wrong.length() < 4) {
                wrong.append(c);
            }
        }
        // Shorter than 4 when the options hold fewer such characters.
        return wrong.toString();
    }

    // ---- a new device's session, the Earn tab's game rows, the gate, the looper ----

    /** The session of the new device TestServer.fresh() gave this test. */
    static MainActivity session() {
        MainActivity main = build(MainActivity.class, null);
        // Ready once the base path and ad keys are set and the server records today's sign-in.
        waitFor(() -> AppConstants.basePath != null && App.channelParams != null && user().today("sign") == 1);
        // Half a second more of looper time for start-up work that follows the sign-in.
        idle(500);
        // Drops the start-up intents so next() sees only activities the test itself triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    static StubServer.User user() {
        // The server's record of the user behind the current base path; tests read its fields
        // after actions to see the server's changes.
        return TestServer.get().user(AppConstants.basePath);
    }

    /** Opens a game from the Earn tab, passing its gate (AdvertSplashActivity) if it shows. */
    static <T extends Activity> T openGame(MainActivity main, String title, Class<T> type) {
        clickGame(main, title);
        Intent intent = next();
        // The gate is built so it runs and starts the game, whose intent is taken next.
        if (AdvertSplashActivity.class.getName().equals(intent.getComponent().getClassName())) {
            build(AdvertSplashActivity.class, intent);
            intent = next();
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return build(type, intent);
    }

    static <T extends Activity> T build(Class<T> type, Intent intent) {
        // Recorded before setup(), so a failure during setup still leaves the controller for
        // destroyBuilt().
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        built.add(controller);
        return controller.setup().get();
    }

    static void clickGame(MainActivity main, String title) {
        // Switches to the Earn tab.
        main.findViewById(R.id.rb_two).performClick();
        View[] found = new View[1];
        waitFor(() -> {
            ((LoanFragment) main.fragments.get(1)).recyclerView.scrollToPosition(2);
            return (found[0] = find(main.getWindow().getDecorView(), title)) != null;
        });
        View row = found[0];
        // Climbs from the title's TextView to the list row, the ancestor whose parent is the
        // RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Each row has its own action button, so the lookup stays inside that row.
        row.findViewById(R.id.loan_action_button).performClick();
    }

    static View find(View view, String text) {
        // Exact match only, via contentEquals on the CharSequence; the first hit in depth-first
        // order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        View found = null;
        // Stops at the first child subtree that holds a match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** The next started activity (the update's installer, which names none, is passed over). */
    static Intent next() {
        Intent[] next = new Intent[1];
        // Each poll takes one intent off the queue; intents with no component are dropped, so only
        // a named one is returned.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    static void waitFor(BooleanSupplier condition) {
        // Checked before idling, so a condition already met costs no looper time.
        boolean met = condition.getAsBoolean();
        // Up to 1500 slices of 100 ms, so 150 s of looper time before the assertion fails.
        for (int i = 0; i < 1500 && !met; i++) {
            idle(100);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    static void idle(long millis) {
        // One round per started 100 ms: idle(300) runs 3 rounds, and idle(150) runs 2, advancing
        // 200 ms.
        for (long t = 0; t < millis; t += 100) {
            try {
                // A short real sleep lets other threads, such as those handling server replies,
                // progress before the looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
