package com.rallevel.huodai;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;

import io.reactivex.plugins.RxJavaPlugins;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import app.constants.AppConstants;
import app.model.TreasureInfo;
import app.state.UserSession;
import app.store.GameState;
import com.rallevel.baselib.myapplication.App;
import stubs.server.StubServer;

/** One stand-in server for the whole run; the app's hosts point at it through the huodai.server setting. */
public final class TestServer {
    private static StubServer server;
    private static int devices;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("huodai.server", server.url());
        }
        return server;
    }

    /**
     * For a test's @Before: all test classes share one app process, so the statics earlier tests left
     * start again (event bus and its stale screens, ButterKnife's click debounce, game gates, session,
     * game state, an Rx hook), and a new device id makes the app a new server user with today's counts at 0.
     */
    public static StubServer fresh() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field click = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        click.setAccessible(true);
        click.set(null, true);
        RxJavaPlugins.setOnObservableSubscribe(null);
        GameCaiActivity.advertWatched = GameCircleActivity.advertWatched = false;
        GameTreeActivity.advertWatched = GameSmashEggActivity.advertWatched = false;
        AppConstants.basePath = null;
        App.channelParams = null;
        App.isReady = false;
        UserSession.user = null;
        UserSession.loggedIn = false;
        TreasureInfo.saveTreasure(0, 0, null);
        TreasureInfo.todayTreasureA = TreasureInfo.todayTreasureB = TreasureInfo.count = 0;
        GameState.player = null; // an earlier test's player; reset() cancels the timer
        GameState.reset();
        GameState.stopIndex = GameState.delayCount = 0;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("device-" + ++devices);
        return get();
    }
}
