/*
 * Runs the ad loaders inside a live SplashActivity against the shared TestServer and checks what
 * they do: a rewarded video posts an AdverdialogBean on EventBus, an express ad is placed in its
 * container and reports a click, a skip followed by a close yields one result, and a second poll
 * cancels the first Timer while the refresh tasks still run after release(). Each test gets its
 * host from host(), which waits for App.channelParams, and then polls with until(), which idles
 * the main looper between 20 ms real sleeps.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.baselib.myapplication.App;
import com.rallevel.huodai.mvp.model.postbean.AdverdialogBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.loader.BannerRefreshTask;
import ads.loader.CallbackRefreshTask;
import ads.loader.ExpressAdManager;
import ads.loader.RetryRewardAdInteractionListener;
import ads.loader.RetryRewardVideoLoadListener;
import ads.loader.RewardLoader;

/**
 * Job 19 (reward-video result plumbing) and the express-ad slot, on the splash screen as host: it
 * loads the server's ad keys into App.channelParams as the app does. The main looper is idled
 * without moving its clock, so the splash ad never times out and closes the host.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @BeforeClass
    public static void server() {
        // Reaches the shared server once for the class, before any test; the per-test reset is in
        // clean().
        TestServer.get();
    }

    @Before
    public void clean() throws Exception {
        // Called before every test, so each test runs against the server state fresh() sets up.
        TestServer.fresh();
    }

    @Test
    public void rewardVideoPostsItsResult() throws Exception {
        SplashActivity host = host();
        Results results = new Results();
        // Registered before the loader exists, so a bean posted at any point during the show is
        // caught; the finally block unregisters it even when an assertion fails, keeping it out of
        // later tests.
        EventBus.getDefault().register(results);
        try {
            // Type 100 is what the posted bean must carry back: the assertion below expects
            // getType() to return 100.
            RewardLoader loader = new RewardLoader(host.adContainer, host, 100, true, host.getAdNative(), "8",
                    1080, 1920, host.presenter);
            assertNotNull(loader.adController);
            // showRewardAd() is called only after the controller reports the ad ready, because the
            // next assertion needs it to return true.
            assertTrue(until(() -> loader.adController.isAdReady()));
            assertTrue(loader.showRewardAd());
            // Idling lets the reward callbacks run and post their result; only the first bean is
            // checked.
            assertTrue(until(() -> !results.beans.isEmpty()));
            assertEquals(100, results.beans.get(0).getType());
            assertTrue(results.beans.get(0).isSuccess());
        } finally {
            EventBus.getDefault().unregister(results);
        }
    }

    @Test
    public void expressAdLandsInItsContainerAndReportsClicks() throws Exception {
        SplashActivity host = host();
        FrameLayout container = new FrameLayout(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(container);
        // Ad key 9 is the value the click report must name, as checked after the click.
        ExpressAdManager manager = new ExpressAdManager(container, host, host.getAdNative(), "9", 300, 0, false,
                host.presenter);
        boolean[] drawn = {false};
        // The callback sets drawn[0] once the ad view is placed; the one-element array lets the
        // lambda write to it.
        manager.showIntoWithCallback(container, () -> drawn[0] = true);
        assertTrue(until(() -> drawn[0]));
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertSame(manager.adView.getView(), ad);

        // Clicks are counted before and compared after, so earlier entries in the server's list do
        // not matter; e.g. with 3 before, the new click sits at index 3 and the size must reach 4.
        int clicks = TestServer.get().adClicks().size();
        ad.performClick();
        assertTrue(until(() -> TestServer.get().adClicks().size() == clicks + 1));
        assertEquals("9", TestServer.get().adClicks().get(clicks));
        // Stops the polling timer so its thread does not outlive the test.
        manager.timer.cancel();
    }

    @Test
    public void aSkippedRewardVideoReportsOnceWhenItCloses() throws Exception {
        SplashActivity host = host();
        List<Boolean> results = new ArrayList<>();
        RewardLoader loader = new RewardLoader(host.adContainer, host, 100, true, host.getAdNative(), "8",
                1080, 1920, host.presenter, false, results::add);
        assertTrue(until(() -> loader.adController.getRewardAd() != null));
        // The listeners are built by hand around the loaded controller, so the skip and close
        // callbacks can be called directly without playing a video.
        RetryRewardAdInteractionListener listener = new RetryRewardAdInteractionListener(
                new RetryRewardVideoLoadListener(loader.adController, results::add, false));
        // Skip, then close, must yield exactly one entry, true; a second entry or a false fails
        // the equality check.
        listener.onSkippedVideo();
        listener.onAdClose();
        assertEquals(List.of(true), results);
    }

    @Test
    public void aNewPollCancelsTheOldOneAndAPollAfterReleaseKeepsItsThread() throws Exception {
        SplashActivity host = host();
        FrameLayout container = new FrameLayout(host);
        ExpressAdManager manager = new ExpressAdManager(container, host, host.getAdNative(), "9", 300, 0, false,
                host.presenter);
        // Returns false before any ad is drawn, leaving its poll in manager.timer, which is
        // captured next.
        assertFalse(manager.showInto(container));
        Timer first = manager.timer;
        boolean[] drawn = {false};
        assertFalse(manager.showIntoWithCallback(container, () -> drawn[0] = true));
        try {
            // Java's Timer throws IllegalStateException when a task is scheduled on a cancelled
            // timer, so reaching fail() means the second call left the first poll alive.
            first.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0);
            fail("the first poll still runs");
        } catch (IllegalStateException cancelled) {
            // cancelled by the second call
        }
        assertTrue(until(() -> drawn[0]));
        // After release() both refresh tasks are run directly and must return without throwing,
        // one of them with a null callback.
        manager.release();
        // a run that was under way when release() cleared the ad
        new BannerRefreshTask(manager, container).run();
        new CallbackRefreshTask(manager, container, null).run();
    }

    private static SplashActivity host() throws Exception {
        // Cleared first so the wait below only passes once this host has loaded its keys.
        App.channelParams = null;
        SplashActivity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(until(() -> App.channelParams != null));
        return host;
    }

    /** Runs the main looper's due tasks (its clock stays put) until the condition holds, for 30 s at most. */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        // The real sleep lets background threads, such as those handling server replies, progress
        // between idles; the condition is checked before each round, so one already met returns at
        // once.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-evaluated so a condition met in the last round still counts; callers assert on the
        // result.
        return condition.getAsBoolean();
    }

    public static class Results {
        /**
         * Kept in arrival order; tests read index 0 as the first posted result.
         */
        public final List<AdverdialogBean> beans = new ArrayList<>();

        @Subscribe
        public void onResult(AdverdialogBean bean) {
            beans.add(bean);
        }
    }
}
