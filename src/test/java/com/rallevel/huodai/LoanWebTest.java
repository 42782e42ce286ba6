/*
 * Runs the loan flow in Robolectric against a shared test server. The recommendation tab hands an
 * amount and a duration to FilterActivity. FilterActivity lists, pages and narrows products. A
 * product row opens WebActivity, whose download listener writes an APK and starts the installer.
 * Each activity is built from the intent its caller started, or from the sticky event it reads.
 * until() advances the main looper while it polls, because server answers come back on other
 * threads and are posted to the main thread.
 */
package com.rallevel.huodai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.rallevel.huodai.mvp.model.postbean.WebViewBean;
import com.rallevel.huodai.ui.fragments.RecommandFragment;
import com.rallevel.model.bean.HistoryBean;

/** Loan recommendation tab -> FilterActivity (products, pickers, paging) -> WebActivity -> APK download. */
@RunWith(RobolectricTestRunner.class)
public class LoanWebTest {

    @BeforeClass
    public static void server() {
        // The shared server is touched once per class, so it exists before any test builds an
        // activity.
        TestServer.get();
    }

    @Before
    public void clean() throws Exception {
        // The server is reset before each test, so products, pages and files start the same in
        // every test.
        TestServer.fresh();
    }

    /** On a 320dp screen with real text measures; each choice reads whole on one line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recommendationOpensProductsFilteredByTheChosenAmount() throws Exception {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // tabs and pager are live.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth tab sits at pager index 3, and the page switch is only seen after the looper
        // runs.
        main.findViewById(R.id.rb_four).performClick();
        until(() -> main.mViewPager.getCurrentItem() == 3);
        RecommandFragment f = (RecommandFragment) main.fragments.get(3);
        // With native graphics the text is measured with real fonts, so a line count of 1 means
        // the choice did not wrap.
        for (int group : new int[]{R.id.getGroupHowMuch, R.id.getGroupHowLong}) {
            ViewGroup choices = f.getView().findViewById(group);
            for (int i = 0; i < choices.getChildCount(); i++) {
                assertEquals(1, ((TextView) choices.getChildAt(i)).getLineCount());
            }
        }
        // Each choice writes its label into the fragment's header text, which the next two asserts
        // read back.
        f.getView().findViewById(R.id.getMuch500).performClick();
        f.getView().findViewById(R.id.getNumDay7).performClick();
        assertEquals("500元", f.txHowMuch.getText().toString());
        assertEquals("7天", f.txHowLong.getText().toString());
        f.getView().findViewById(R.id.btn_next).performClick();
        Intent next = HomeTest.nextStarted(FilterActivity.class); // passes over the update's installer

        // Robolectric only records a started activity, so the captured intent is replayed into a
        // new FilterActivity by hand.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, next).setup().get();
        assertEquals("500元 · 7天", filter.titleText.getText().toString());
        // products whose lowest loan is at most 500
        until(() -> names(filter).equals(Arrays.asList("小额速借", "应急钱包", "零钱贷")));
        // The adapter can hold items before layout, so the rows actually laid out are waited for
        // separately.
        until(() -> filter.mRecyclerView.getChildCount() == 3);
    }

    @Test
    public void loadMoreAddsTheNextPageAndPickersChangeTheFilter() throws Exception {
        // Starts from 5000 and 30 days, wide enough that the first page is full.
        FilterActivity filter = filter(5000);
        until(() -> names(filter).size() == 4);
        // A pull with false is the load-more gesture, and the 1 is passed straight to
        // HomeTest.pull; the true pull further down refreshes.
        HomeTest.pull(filter.refreshLayout, filter.mRecyclerView, false, 1);
        // Page two adds two products: 4 + 2 = 6.
        until(() -> names(filter).size() == 6);
        // Six distinct names show the second page was not the first page served again.
        assertEquals(6, names(filter).stream().distinct().count());
        // page 3 adds none: the footer says there is no more and takes no further pull up
        HomeTest.pull(filter.refreshLayout, filter.mRecyclerView, false, 1);
        assertEquals(filter.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing),
                ((TextView) filter.refreshLayout.getRefreshFooter().getView().findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title)).getText().toString());
        // autoLoadMore() returns false here because the footer is in its no-more-data state.
        assertFalse(filter.refreshLayout.autoLoadMore());
        HomeTest.pull(filter.refreshLayout, filter.mRecyclerView, true, 2);
        // A refresh returns to page one, 4 items, and loading more is possible again.
        until(() -> names(filter).size() == 4);
        assertTrue(filter.refreshLayout.autoLoadMore());

        // The row index is zero-based, so 2 is the third row of the type popup.
        pick(filter, filter.txType, 2); // 按月分期
        until(() -> names(filter).equals(Arrays.asList("月月花", "安心借")));
        assertEquals("按月分期", filter.txType.getText().toString());
        // A pick closes the popup as well as reloading the list.
        assertFalse(filter.popWindow.isShowing());

        // The money pick narrows the list the type pick already filtered, leaving one of its two
        // products.
        pick(filter, filter.txMoney, 3); // 1000元以内
        until(() -> names(filter).equals(Arrays.asList("月月花")));
        assertEquals("1000元以内", filter.txMoney.getText().toString());
    }

    @Test
    public void productOpensItsPageWithProgressAndClose() throws Exception {
        FilterActivity filter = filter(5000);
        until(() -> filter.mRecyclerView.getChildCount() > 0);
        // Tapping the first row starts WebActivity; its intent is read from the application's
        // record of started activities.
        filter.mRecyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        String page = TestServer.get().url() + "loan/1.html";
        // Robolectric's WebView does not render, so its shadow's last loaded URL is the only
        // evidence of what was opened.
        assertEquals(page, shadowOf(web.webView).getLastLoadedUrl());
        // Fetching the page directly shows the server serves the first product's page at that
        // address.
        assertTrue(read(page).contains("小额速借"));
        // The chrome client's progress callback is driven by hand: 40 sets the bar, 100 hides it.
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 40);
        assertEquals(40, web.progressBar.getProgress());
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());
        // The close button finishes the activity rather than going back in the page's history.
        web.findViewById(R.id.web_close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void downloadFromThePageWritesTheServedApkAndOpensTheInstaller() throws Exception {
        WebActivity web = web();
        String link = TestServer.get().url() + "files/huodai.apk";
        // Page 2 carries the APK link, so starting that download matches a tap on the page.
        assertTrue(read(TestServer.get().url() + "loan/2.html").contains("href=\"" + link + "\""));
        // The arguments are the listener's URL, user agent, content disposition, MIME type and
        // length, and -1 means the length is unknown.
        shadowOf(web.webView).getDownloadListener().onDownloadStart(link, "test",
                "attachment; filename=huodai.apk", "application/vnd.android.package-archive", -1);
        // The download runs off the main thread, so the installer start is polled for.
        until(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent install = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        // The installer gets a content URI from the app's FileProvider authority and a read grant,
        // because it cannot read the app's private folder directly.
        assertEquals("com.rallevel.huodai.fileprovider", uri.getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The file is fetched again from the server, so the written file can be compared byte for
        // byte.
        byte[] served = new URL(link).openStream().readAllBytes();
        File file = new File(web.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "huodai.apk");
        assertTrue(Arrays.equals(served, Files.readAllBytes(file.toPath())));
        // FileProvider answers queries with display name and size columns, which must match the
        // written file.
        try (Cursor c = web.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst()); // the provider resolves the URI to the written file
            assertEquals("huodai.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(served.length, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The progress dialog was shown for the download and must be dismissed once it ends.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedDownloadClosesTheDialogAndSaysSoWithoutInstalling() throws Exception {
        WebActivity web = web();
        // The server serves no such file, so the download fails.
        shadowOf(web.webView).getDownloadListener().onDownloadStart(TestServer.get().url() + "files/none.zip",
                "test", null, "application/zip", -1);
        until(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("检测下载失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A null intent means no installer was started for the failed download.
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    private static FilterActivity filter(int money) {
        // Builds the intent FilterActivity would get from the recommendation tab, with a fixed
        // 30-day duration.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("money", money).putExtra("day", 30);
        return Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    }

    /** A WebActivity asked for as FilterActivity asks; FileProvider's roots are read anew for this test's folders. */
    private static WebActivity web() throws Exception {
        // sCache is a private static map, so it keeps entries from earlier tests; without clearing
        // it, URIs could resolve against a previous test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // WebActivity takes its URL from a sticky WebViewBean, so it is posted before the activity
        // is built and registers.
        WebViewBean bean = new WebViewBean();
        bean.setUrl(TestServer.get().url() + "loan/2.html");
        EventBus.getDefault().postSticky(bean);
        return Robolectric.buildActivity(WebActivity.class).setup().get();
    }

    private static void pick(FilterActivity filter, TextView head, int row) throws Exception {
        head.performClick();
        // The popup's list must hold more than row children before getChildAt(row) exists; row 2
        // needs 3.
        until(() -> filter.popWindow != null && filter.popWindow.isShowing()
                && filter.popWindow.recyclerView.getChildCount() > row);
        filter.popWindow.recyclerView.getChildAt(row).performClick();
    }

    /**
     * Names come from the adapter's items, which change as soon as data arrives, before any
     * layout.
     */
    private static List<String> names(FilterActivity filter) {
        List<String> names = new ArrayList<>();
        for (HistoryBean product : filter.adapter.items) {
            names.add(product.getName());
        }
        return names;
    }

    /**
     * Reads the whole response as UTF-8 text.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Up to 1500 rounds, each sleeping 20 ms of real time for server threads and advancing the
     * looper 100 ms: about 30 s real and 150 s looper time. The final assert fails the test if the
     * condition never held.
     */
    private static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }
}
