/*
 * Tests push handling, the ongoing notification service, the screen-unlock ad and the app's log
 * reports to the server, all under Robolectric. Push broadcasts are checked against the manifest
 * and then handed to MyReceiver directly. Activities opened through open() are recorded so close()
 * can tear them down after each test. pump() lets real time and main-looper time pass, and until()
 * repeats it and then asserts the condition. Each test starts from TestServer.fresh(), so session,
 * event bus and game state do not carry over between tests.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.constants.AppConstants;
import app.notify.NotifyTimerTask;
import app.receiver2.ScreenUnlockReceiver;
import cn.jpush.android.api.JPushInterface;
import com.rallevel.baselib.UnLockedActivity;
import com.rallevel.baselib.base.BaseActivity;
import com.rallevel.huodai.mvp.model.postbean.JPushReciverBean;
import com.rallevel.huodai.notifiy.NotificationService;
import com.rallevel.huodai.receiver.MyReceiver;
import com.rallevel.huodai.service.MyJGService;
import com.umeng.analytics.MobclickAgent;

/** Issue 11: push messages, the ongoing notification, the unlock ad and the reports to the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Controllers from open(), paused, stopped and destroyed in close() after every test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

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
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void pushMessageShowsOnMainAndItsTapOpensMain() throws Exception {
        // App start-up must already have registered notification builder 1, and the manifest must
        // declare the push service.
        assertNotNull(JPushInterface.getPushNotificationBuilder(1));
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, MyJGService.class), 0));
        // The resume count is read before opening, so the check stays relative to counts left by
        // earlier tests in the same process.
        int resumes = MobclickAgent.getResumeCount(MainActivity.class.getName());
        open(MainActivity.class, new Intent());
        assertEquals(resumes + 1, MobclickAgent.getResumeCount(MainActivity.class.getName()));

        // The title comes from the EXTRA JSON and the body from MESSAGE; the toast joins them as
        // "title: body".
        receive(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.EXTRA", "{\"title\":\"新故事\"}")
                .putExtra("cn.jpush.android.MESSAGE", "小熊回家了"));
        until(() -> toasts().contains("新故事: 小熊回家了"));

        // The empty loop drains the started-activity queue, so the lookup below sees only
        // activities started after the tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        receive(push("NOTIFICATION_OPENED"));
        pump(1);
        Intent tap = HomeTest.nextStarted(MainActivity.class); // passes over the update's installer
        // The tap's intent is started from a receiver context, not an activity, which Android only
        // allows with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The title falls back to the app's name; a notification's body comes from EXTRA, a message's from MESSAGE. */
    @Test
    public void pushTitleAndBodyRules() throws Exception {
        // Beans records each JPushReciverBean posted on the default EventBus. It is registered on
        // the bus fresh() just reset and unregistered in finally.
        Beans beans = new Beans();
        EventBus.getDefault().register(beans);
        try {
            // A registration broadcast posts no bean, which is why four broadcasts yield three
            // entries.
            receive(push("REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "r1"));
            receive(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.EXTRA", "not json")
                    .putExtra("cn.jpush.android.MESSAGE", "m"));
            receive(push("NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.EXTRA", "{\"title\":\"T\"}"));
            receive(push("NOTIFICATION_RECEIVED")
                    .putExtra("cn.jpush.android.EXTRA", "{\"title\":\"\",\"body\":\"B\"}"));
            pump(1);
            // Traced in order: "not json" gives the app's name as title with body m; {"title":"T"}
            // gives T with an empty body; an empty title falls back to the app's name with body B.
            assertEquals("[嘟嘟儿童故事|m, T|, 嘟嘟儿童故事|B]", beans.seen.toString());
        } finally {
            EventBus.getDefault().unregister(beans);
        }
    }

    @Test
    public void serviceKeepsTheOngoingNotificationAndItsTickArrives() throws Exception {
        // The app started NotificationService at launch; that start intent is replayed into a
        // service built here.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
        NotificationService service = Robolectric.buildService(NotificationService.class, start).create()
                .startCommand(0, 1).get();
        // The notification posted under id 7 must be ongoing and must be the same object passed to
        // startForeground.
        Notification ongoing = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(7);
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertSame(ongoing, shadowOf(service).getLastForegroundNotification());

        int shown = ShadowToast.shownToastCount();
        // Runs the timer task directly instead of waiting for its schedule. It must show exactly
        // one toast with that fixed prompt text and a hidden view.
        new NotifyTimerTask(service).run();
        pump(1);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("onrecesda", text(ShadowToast.getLatestToast()));
        assertEquals(View.GONE, ShadowToast.getLatestToast().getView().getVisibility());
        service.onDestroy();
    }

    @Test
    public void unlockOpensTheAdOnceAMinuteAndItsClickReachesTheAdRecord() throws Exception {
        // The first ACTION_USER_PRESENT starts UnLockedActivity; an immediate second one starts
        // nothing because of the once-a-minute gate.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        pump(1);
        Intent unlock = shadowOf(app).getNextStartedActivity();
        assertEquals(UnLockedActivity.class.getName(), unlock.getComponent().getClassName());
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        pump(1);
        assertNull(shadowOf(app).getNextStartedActivity());

        ActivityController<UnLockedActivity> c = Robolectric.buildActivity(UnLockedActivity.class, unlock).setup();
        UnLockedActivity a = c.get();
        until(() -> a.splashContainer.getChildCount() == 1);
        // The baseline count lets the check below look only at the click this test causes, whose
        // recorded value must be "40".
        int clicks = TestServer.get().adClicks().size();
        a.splashContainer.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        until(() -> TestServer.get().adClicks().size() == clicks + 1);
        assertEquals("40", TestServer.get().adClicks().get(clicks));

        // Makes the gate pass without moving any clock, so the third unlock opens the ad again.
        aMinuteLater();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        pump(1);
        assertEquals(UnLockedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unlockAdEndsOnTimeOverAndWhenTheScreenGoesOff() throws Exception {
        UnLockedActivity a = open(UnLockedActivity.class, new Intent());
        until(() -> a.splashContainer.getChildCount() == 1);
        // Three seconds of looper time must end the ad through its timer alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(a.isFinishing());

        ActivityController<UnLockedActivity> c = Robolectric.buildActivity(UnLockedActivity.class).setup();
        // Second case: a screen-off broadcast must mark the activity as screen-off, and it must
        // then finish itself once paused and stopped.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        pump(1);
        assertTrue(BaseActivity.isScreenOff(c.get()));
        c.pause().stop();
        assertTrue(c.get().isFinishing());
        c.destroy();
    }

    @Test
    public void refusedSignInIsLoggedToTheAdminHost() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        // Waits for the session token and the page's first data, so the sign-in below is the only
        // request changed by the swapped token.
        until(() -> !TextUtils.isEmpty(AppConstants.basePath));
        until(() -> main.mvLimitCount > 0); // the session's first answers are in
        int logs = TestServer.get().logs().size();
        String session = AppConstants.basePath;
        // An unknown token makes sign-in fail, and the server must then receive a log line with
        // that prefix; the real token is put back afterwards.
        AppConstants.basePath = "expired";
        main.presenter.signIn("10", null, null);
        until(() -> TestServer.get().logs().size() > logs);
        assertTrue(TestServer.get().logs().get(logs).startsWith("APP签到失败"));
        AppConstants.basePath = session;
    }

    private static Intent push(String action) {
        // Every push action is this intent prefix followed by the event name.
        return new Intent("cn.jpush.android.intent." + action);
    }

    /** JPush's broadcast to the manifest's receiver (the host does not hand broadcasts to manifest receivers). */
    private void receive(Intent push) {
        // The first receiver resolved must be MyReceiver, so a manifest that drops or shadows its
        // filter fails here.
        assertEquals(MyReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(push, 0).get(0).activityInfo.name);
        new MyReceiver().onReceive(app, push);
    }

    /** A minute passes for the unlock receiver that App registered. */
    private void aMinuteLater() {
        // Scans only receivers registered at runtime and changes only ScreenUnlockReceiver
        // instances, moving lastUnlockTime back by 61 s, just past the one-minute gate.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof ScreenUnlockReceiver) {
                ((ScreenUnlockReceiver) w.getBroadcastReceiver()).lastUnlockTime -= 61_000;
            }
        }
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible before it
     * is returned.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    private List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(app).getShownToasts()) {
            texts.add(text(toast));
        }
        return texts;
    }

    private static String text(Toast toast) {
        // Every shown toast must use a layout containing tv_prompt, otherwise this lookup fails.
        return ((TextView) toast.getView().findViewById(com.rallevel.baselib.R.id.tv_prompt)).getText().toString();
    }

    /**
     * Each round gives background threads 20 ms of real time, then runs 100 ms of main-looper
     * time.
     */
    private static void pump(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Polls at most 1500 rounds, about 30 s, and fails the test if the condition still does not
     * hold.
     */
    private static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            pump(1);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static class Beans {
        public final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(JPushReciverBean bean) {
            seen.add(bean.getTitle() + "|" + bean.getBody());
        }
    }
}
