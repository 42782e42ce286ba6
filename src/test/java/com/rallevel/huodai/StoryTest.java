/*
 * Tests the story page: opening it from a home row, play and stop, the tell record after the read
 * timer, the listen record at the audio's end, and the daily caps. Each test starts from fresh
 * state with seven story audio URLs given a fixed duration, and a MainActivity whose user exists
 * on the server. open() keeps at most one StoryActivity alive and waits until GameState's shared
 * player is playing. today() reads the day's counters from the server user, and waitFor() polls
 * with real sleeps and looper time.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.constants.AppConstants;
import app.remote.ApiConfig;
import app.store.GameState;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.server.StubServer;

/** The story page (issue 6): open, play/stop, the read timer's tell record, the listen record, the caps. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    /**
     * STORY is the story id the single-story tests open; AUDIO_MS is the duration given to every
     * audio file, so idling AUDIO_MS + 500 runs past the end.
     */
    static final int STORY = 3, AUDIO_MS = 3000;
    static StubServer server;
    ActivityController<MainActivity> main;
    ActivityController<StoryActivity> story;

    @BeforeClass
    public static void server() {
        server = TestServer.get();
    }

    @Before
    public void session() throws Exception {
        TestServer.fresh();
        for (int i = 1; i <= 7; i++) {
            // Each story audio URL gets a 3000 ms duration and no preparation delay (the second
            // argument, 0).
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApiConfig.imageUrl + "audio/story" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(AUDIO_MS, 0));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the app holds a session token and the server knows that user.
        waitFor(() -> AppConstants.basePath != null && server.user(AppConstants.basePath) != null);
    }

    @After
    public void close() {
        // story is null when a test never opened one or already closed it.
        if (story != null) story.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    /** Opens the story page with the Intent a story row sends and waits for its audio to play. */
    StoryActivity open(int id) {
        return open(new Intent(RuntimeEnvironment.getApplication(), StoryActivity.class).putExtra("id", id).putExtra("title", "t"));
    }

    StoryActivity open(Intent row) {
        // Closes any earlier story page, so only one holds the shared player.
        if (story != null) story.pause().stop().destroy();
        story = Robolectric.buildActivity(StoryActivity.class, row).setup();
        StoryActivity a = story.get();
        waitFor(() -> a.prepared && GameState.getPlayer().isPlaying());
        return a;
    }

    int today(String counter) {
        return server.user(AppConstants.basePath).today(counter);
    }

    @Test
    public void storyRowOpensStoryAndToggleStopsAndStartsAudio() {
        TextView[] title = new TextView[1];
        RecyclerView home = main.get().findViewById(R.id.home_recyclerview);
        waitFor(() -> {
            // Scrolls 200 px per round until a TextView starting with the title is laid out.
            if ((title[0] = find(home, "龟兔赛跑")) == null) home.scrollBy(0, 200);
            return title[0] != null;
        });
        View row = title[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
        // Opens the intent the row's click actually started, so the extras checked below are the
        // ones the app sends.
        StoryActivity a = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("龟兔赛跑", a.titleText.getText().toString());
        assertTrue(a.txStoryContent.getText().toString().startsWith("兔子笑乌龟爬得慢"));
        assertEquals("来源：民间故事", a.txStorySource.getText().toString());
        // The first toggle must stop the audio and turn the sound flag off; the second restarts
        // it; the sound button stops it again.
        click(a.storyControl);
        assertFalse(GameState.getPlayer().isPlaying());
        assertFalse(GameState.soundOn);
        click(a.storyControl);
        assertTrue(GameState.getPlayer().isPlaying());
        click(a.soundButton);
        assertFalse(GameState.getPlayer().isPlaying());
    }

    @Test
    public void readingPastTimerRecordsTellAndOpensGameGate() {
        int before = today("tell");
        // With the Cai game's ad not yet watched, the float button must lead to the ad gate.
        GameCaiActivity.advertWatched = false;
        StoryActivity a = open(STORY);
        assertFalse(a.floatButton.isEnabled());
        // A read time of 19000 ms must enable the button and add exactly one tell.
        StoryActivity.setReadTime(a, 19000);
        waitFor(() -> a.floatButton.isEnabled() && today("tell") == before + 1);
        click(a.floatButton);
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdvertSplashActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("14", gate.getStringExtra("advertId"));
        // Closes the story page so MainActivity is the one showing the Earn tab.
        story.pause().stop().destroy();
        story = null;
        earnShows("讲故事(", before + 1);
    }

    @Test
    public void listeningToEndRecordsListen() {
        int before = today("listen");
        open(STORY);
        // Running the looper past the audio's end is expected to add exactly one listen.
        idle(AUDIO_MS + 500);
        waitFor(() -> today("listen") == before + 1);
        story.pause().stop().destroy();
        story = null;
        earnShows("听故事(", before + 1);
    }

    @Test
    public void resetReleasesThePlayerItDrops() {
        open(STORY);
        MediaPlayer player = GameState.getPlayer();
        GameState.reset();
        // The END state means release() was called on the dropped player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** No more than 5 tells and 3 listens a day, also after the app restarts (the page reads the day's counts from the server). */
    @Test
    public void capsHold() {
        for (int i = 1; i <= 6; i++) {
            if (i == 6) {
                // On the sixth story the local counters are zeroed as after a restart, so the page
                // must take the counts from the server. Counts run tells 1..5 and listens 1, 2, 3,
                // 3, 3, and the sixth round stays at 5 and 3.
                GameState.stopIndex = 0;
                GameState.delayCount = 0;
            }
            StoryActivity a = open(i);
            // Waits until the local counters match the server before reading further.
            waitFor(() -> GameState.stopIndex == today("tell") && GameState.delayCount == today("listen"));
            StoryActivity.setReadTime(a, 19000);
            idle(AUDIO_MS + 500);
            int tells = Math.min(5, i), listens = Math.min(3, i);
            waitFor(() -> a.floatButton.isEnabled() && today("tell") == tells && today("listen") == listens);
        }
        assertEquals(5, GameState.stopIndex);
        assertEquals(3, GameState.delayCount);
    }

    /** The Earn tab's task row that starts with label shows count, as the user sees it. */
    void earnShows(String label, int count) {
        click(main.get().findViewById(R.id.rb_two));
        // For example, with count 3 the row's text must start with label followed by "3/".
        String expected = label + count + "/";
        waitFor(() -> {
            TextView row = find(main.get().getWindow().getDecorView(), label);
            return row != null && row.getText().toString().startsWith(expected);
        });
    }

    /** A tap, then a frame, so debounced listeners take the next one. */
    static void click(View view) {
        view.performClick();
        idle(100);
    }

    /**
     * Depth-first search in child order; returns the first TextView whose text starts with prefix,
     * or null.
     */
    static TextView find(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle(long ms) {
        // Only the main looper's clock moves; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void waitFor(BooleanSupplier condition) {
        // At most 1500 rounds, about 30 s. An interrupt is rethrown as AssertionError, so callers
        // need no throws clause.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(100);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
