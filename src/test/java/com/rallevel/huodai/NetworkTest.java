/*
 * Tests the app's API client and a game presenter under Robolectric against the test server. Each
 * test resets process-wide state, and session() opens a user whose token is stored in
 * AppConstants.basePath. That token is the key for reading the user back, both through the API and
 * from the server itself. Results arrive asynchronously, so until() alternates short real sleeps
 * with advancing the main looper. Two further tests check what reaches OkHttp's java.util.logging
 * logger and how progress is reported for a body of unknown length.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rallevel.model.bean.InitUserBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.AppConstants;
import app.game.task.ContentPresenter;
import app.game.view.ContentView;
import app.net.listener2.ProgressListener;
import app.remote.ApiManager;
import app.remote.ProgressResponseBody;
import stubs.server.StubServer;

/** The network layer against the stand-in server: a presenter's record changes what user/getUser returns. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Collects every message the view's showError receives; JUnit builds a new instance per test
     * method, so each test starts with an empty list.
     */
    private final List<String> errors = new ArrayList<>();

    @BeforeClass
    public static void server() {
        // Starts the server and publishes its URL in the huodai.server property before any test in
        // the class runs.
        TestServer.get();
    }

    @Before
    public void clean() throws Exception {
        // Clears static app state and gives the device a new id, so this test's initUser makes a
        // new server user.
        TestServer.fresh();
    }

    private ContentPresenter session() {
        // Blocks until initUser answers; beans() and the server lookups in the tests read the
        // stored token as the session key.
        InitUserBean init = ApiManager.getInstance().initUser("network-test", "6", "official", null)
                .blockingFirst().getData();
        AppConstants.basePath = init.getToken();
        ContentPresenter presenter = new ContentPresenter();
        // Only showError records anything; the other callbacks are ignored.
        presenter.attachView(new ContentView() {
            @Override public void showError(String message) { errors.add(message); }
            @Override public void showActCount(int actCount) { }
            @Override public void showMessage(String message) { }
            @Override public void dismissLoading() { }
        });
        return presenter;
    }

    /**
     * Blocking read of the user's treasureA count through the same API the app uses.
     */
    private static int beans() {
        return ApiManager.getInstance().fetchWeServiceUser(AppConstants.basePath)
                .blockingFirst().getData().getUser().getTreasureA();
    }

    /**
     * At most 1500 rounds of 20 ms real sleep plus 100 ms of looper time, so about 30 s of wall
     * clock. It never asserts, so callers check the outcome themselves.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aGameResultRecordChangesTheUsersBeans() throws Exception {
        ContentPresenter presenter = session();
        int before = beans();
        presenter.submitReward("500");
        StubServer server = TestServer.get();
        // Polls the server's own record rather than the API. For example, with before = 1200 it
        // waits for 1700, and the API must then report the same value.
        until(() -> server.user(AppConstants.basePath).treasureA == before + 500);
        assertEquals(before + 500, beans());
    }

    @Test
    public void aRefusedRecordReachesTheView() throws Exception {
        ContentPresenter presenter = session();
        // A negative amount is expected to be refused: exactly one error must reach the view,
        // ending with ":400".
        presenter.submitReward("-5");
        until(() -> !errors.isEmpty());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).endsWith(":400"));
    }

    @Test
    public void aSessionTokenIsNotWrittenToTheLog() {
        List<String> lines = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { lines.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Captures every message published to the java.util.logging logger named after
        // OkHttpClient while initUser runs.
        Logger log = Logger.getLogger(OkHttpClient.class.getName());
        log.addHandler(handler);
        String token;
        try {
            token = ApiManager.getInstance().initUser("log-test", "6", "official", null).blockingFirst().getData().getToken();
        } finally {
            // Removed in finally so that a failing call does not leave the handler on the
            // process-wide logger for later tests.
            log.removeHandler(handler);
        }
        assertFalse(lines.toString(), lines.toString().contains(token));
    }

    @Test
    public void aBodyOfUnknownLengthReportsNoNegativeProgress() throws Exception {
        List<Integer> progress = new ArrayList<>();
        ProgressListener listener = new ProgressListener() {
            @Override public void onProgress(int value) { progress.add(value); }
            @Override public void onStart(long contentLength) { }
            @Override public void onResult(int errorCode, String msg) { }
            @Override public void onIntent(android.content.Intent intent) { }
        };
        // A content length of -1 marks the length as unknown; bytes() reads all 4096 bytes through
        // the wrapper, so every progress value it reports is checked.
        new ProgressResponseBody(ResponseBody.create(null, -1, new Buffer().write(new byte[4096])), listener).bytes();
        assertTrue(progress.toString(), progress.stream().allMatch(value -> value >= 0));
    }
}
