/*
 * Tests the My tab against the test server: its balance and withdrawal dialogs, WeChat and phone
 * sign-in through LoginActivity, a refused daily sign-in, the real-name form and contact us.
 * open() builds each activity through its full lifecycle and records its controller, so close()
 * can destroy it. click() idles the main looper after each tap. start() waits for the ad limit and
 * today's balance, so the session is loaded before a test goes on.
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
import android.widget.TextView;

import com.google.gson.JsonObject;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.constants.AppConstants;
import app.model.TreasureInfo;
import app.state.UserSession;
import app.store.WxPrefs;
import com.rallevel.huodai.ui.fragments.MyFragment;
import com.rallevel.huodai.widget.GameAdverBackDialog;
import com.rallevel.huodai.widget.TiXianNoOkDialog;
import com.rallevel.huodai.widget.TiXianOkDialog;
import stubs.server.StubServer;

/** The My tab (MyFragment), its sign-ins, contact us and the real-name form against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void signedOut() throws Exception {
        // A reset server gives every test a signed-out start.
        TestServer.fresh();
    }

    /** Each test's activities go, so their fragments leave the event bus. */
    @After
    public void close() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void myTabShowsCashWithdrawsWithinItAndRefusesPastIt() throws Exception {
        MainActivity main = start();
        StubServer.User u = TestServer.get().user(AppConstants.basePath);
        // The balance is set on the server before the tab loads it, so the tab must show the
        // server's 12.
        u.treasureB = 12;
        MyFragment f = openMy(main);
        until(() -> text(f.myMoney).equals("12"));
        // Signed out, the tab shows its no-login layout.
        assertEquals(View.VISIBLE, f.noLoginLayout.getVisibility());

        f.getView().findViewById(R.id.rb2).performClick();
        // The rb2 amount takes 10 of the 12, leaving 2 on both the server and the tab.
        withdraw(f);
        until(() -> text(f.myMoney).equals("2"));
        assertEquals(2, u.treasureB);
        // A successful withdrawal follows up with an ad dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof GameAdverBackDialog);

        // 30 of 2 yuan: refused, nothing taken; "earn more" shows the Earn tab
        f.getView().findViewById(R.id.rb3).performClick();
        withdraw(f);
        // The refusal is a separate dialog, and the balance stays the same.
        until(() -> ShadowDialog.getLatestDialog() instanceof TiXianNoOkDialog);
        assertEquals(2, u.treasureB);
        assertEquals("2", text(f.myMoney));
        ShadowDialog.getLatestDialog().findViewById(R.id.gomore).performClick();
        // The Earn tab is pager index 1.
        until(() -> main.mViewPager.getCurrentItem() == 1);

        // without a confirm listener the button only closes the dialog
        TiXianNoOkDialog bare = TiXianNoOkDialog.Builder(main).setTitle("t").build().shown();
        bare.findViewById(R.id.gomore).performClick();
        assertFalse(bare.isShowing());
    }

    @Test
    public void weChatSignInShowsTheProfileAndBindsTheAccount() throws Exception {
        MainActivity main = start();
        MyFragment f = openMy(main);
        // the tab's view made anew, as a pager does with a page out of its reach
        main.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        // The login screen is opened from the recreated view, so the result must reach the new
        // layout.
        LoginActivity login = openLogin(f);
        click(login.findViewById(R.id.btn_wx_login));
        // The WeChat button finishes the login screen at once, and the profile updates afterwards.
        assertTrue(login.isFinishing());
        until(() -> f.loginLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, f.noLoginLayout.getVisibility());
        assertTrue(text(f.txUserName).startsWith("微信用户"));
        // the session's user now is the WeChat account, whose refresh token is kept
        assertTrue(TestServer.get().user(AppConstants.basePath).openId.startsWith("openid-"));
        assertTrue(new WxPrefs(main).getRefreshToken().startsWith("ref-"));
    }

    @Test
    public void aRefusedDailySignInReportsNoToken() throws Exception {
        StubServer server = TestServer.get();
        MainActivity main = start();
        // An invalid token is set directly, so the server refuses the sign-in.
        AppConstants.basePath = "expired-token";
        main.presenter.signIn("1", null, "lng");
        // The refusal is reported as a log line on the server.
        until(() -> server.logs().stream().anyMatch(log -> log.startsWith("APP签到失败")));
        // No logged line may contain the token's text.
        assertTrue(server.logs().stream().noneMatch(log -> log.contains("expired-token")));
    }

    @Test
    public void phoneSignInRefusesNoNumberAndAWrongCodeThenSignsIn() throws Exception {
        StubServer server = TestServer.get();
        MainActivity main = start();
        MyFragment f = openMy(main);
        LoginActivity login = openLogin(f);
        // Login with no number is refused before any request, so the toast is there right after
        // the click.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", toast());

        String phone = "13800138000";
        login.edPhone.setText(phone);
        // Asking for a code makes the server record it for the number and turns the button into a
        // countdown.
        click(login.txCheck);
        until(() -> server.lastCode(phone) != null);
        assertTrue(text(login.txCheck).startsWith("还剩"));
        // One digit appended makes the code wrong.
        login.edCheck.setText(server.lastCode(phone) + "1");
        click(login.findViewById(R.id.btn_login));
        until(() -> toast().startsWith("wrong verification code"));
        assertNull(UserSession.user);

        login.edCheck.setText(server.lastCode(phone));
        click(login.findViewById(R.id.btn_login));
        until(login::isFinishing);
        assertNotNull(UserSession.user);
        // After login the phone number is handed to the real-name form as an extra.
        assertEquals(phone, next(RecomMineActivity.class).getStringExtra("phone"));
        until(() -> f.loginLayout.getVisibility() == View.VISIBLE);
        assertEquals("手机用户", text(f.txUserName));
    }

    @Test
    public void realNameFormWantsTheAgreementAndAValidCardThenSubmits() throws Exception {
        StubServer server = TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecomMineActivity.class)
                .putExtra("phone", "13900139000");
        RecomMineActivity form = open(RecomMineActivity.class, intent);
        assertEquals("13900139000", text(form.edPhoneNum));
        form.edName.setText("张三");
        form.edWhoName.setText("110105199003071230");
        // The count before submitting is the index the new submission will take in the server's
        // list.
        int sent = server.realNames().size();
        click(form.findViewById(R.id.bt_submit));
        // Without the agreement nothing is checked further.
        assertEquals("请先阅读并同意用户协议", toast());
        // Tapping the label also ticks the checkbox.
        click(form.findViewById(R.id.tx_xuanzetag));
        assertTrue(form.checkAgree.isChecked());
        click(form.findViewById(R.id.bt_submit));
        // This number and the accepted one differ only in the last character, so the form checks
        // that character against the rest.
        assertEquals("请输入正确的身份证号", toast());
        // Waiting a few rounds gives a request time to arrive, so an unchanged count shows none
        // was sent.
        pump(5);
        assertEquals(sent, server.realNames().size());

        form.edWhoName.setText("110105199003071239");
        click(form.findViewById(R.id.bt_submit));
        until(form::isFinishing);
        // The body at index sent is this test's submission.
        JsonObject body = server.realNames().get(sent);
        assertEquals("13900139000", body.get("phone").getAsString());
        assertEquals("张三", body.get("name").getAsString());
        assertEquals("110105199003071239", body.get("card").getAsString());
    }

    @Test
    public void contactUsOpensFromTheMyTab() throws Exception {
        MyFragment f = openMy(start());
        // action2 on the My tab opens contact us.
        click(f.getView().findViewById(R.id.action2));
        CallUsActivity callUs = open(CallUsActivity.class, next(CallUsActivity.class));
        assertEquals("联系我们", text(callUs.titleText));
    }

    private void withdraw(MyFragment f) {
        // The confirm dialog shows right after the click, and OK sends the withdrawal.
        click(f.takeMoney);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TiXianOkDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_tixian).performClick();
    }

    private MainActivity start() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // Both the ad limit and today's balance must be loaded before the session counts as ready.
        until(() -> main.mvLimitCount > 0 && TreasureInfo.todayTreasureA > 0);
        return main;
    }

    private MyFragment openMy(MainActivity main) throws Exception {
        // The My tab is the third button, pager index 2.
        main.findViewById(R.id.rb_three).performClick();
        until(() -> main.mViewPager.getCurrentItem() == 2);
        return (MyFragment) main.fragments.get(2);
    }

    private LoginActivity openLogin(MyFragment f) {
        click(f.getView().findViewById(R.id.action));
        return open(LoginActivity.class, next(LoginActivity.class));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the full lifecycle, and the controller is kept for close().
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The next started activity of this type (others, like the update's installer, are passed over). */
    private static Intent next(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Fails the test if the queue runs out before an activity of this type turns up.
            assertNotNull(intent);
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** A click through ButterKnife's debounce, which the main looper re-enables. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // Toasts here use a custom view, so the text is read from its tv_prompt. With no toast the
        // result is "", so startsWith in until() does not fail on null.
        return ShadowToast.getLatestToast() == null ? "" : text(ShadowToast.getLatestToast().getView()
                .findViewById(com.rallevel.baselib.R.id.tv_prompt));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void pump(int rounds) throws Exception {
        // Each round sleeps 20 ms of real time for server threads, then advances the looper 100
        // ms.
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void until(BooleanSupplier condition) throws Exception {
        // Up to 1500 rounds, about 30 s of real time; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            pump(1);
        }
        assertTrue(condition.getAsBoolean());
    }
}
