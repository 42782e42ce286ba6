/*
 * Runs the app from its launcher intent under Robolectric with native graphics and follows it
 * screen by screen: after each second of looper time it takes the next started activity, builds it
 * with its intent and saves a picture of its window. shot() draws the decor view into a bitmap and
 * writes it under target/start/, and the console lists each opened activity and the one shown at
 * the end.
 */
package com.rallevel.huodai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start, not a test: Robolectric is the app's host here. It launches the launcher
 * activity, drives the main looper as a device would, opens each activity the app starts, writes
 * a PNG of each screen it reaches under target/start/ and prints which activity shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void server() {
        // Prints the server's address so the run's requests can be matched to it.
        System.out.println("stand-in server: " + TestServer.get().url());
    }

    @Test
    public void start() throws Exception {
        // An explicit launcher intent, so the splash screen sees the same action and category as a
        // real start.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity shown = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        int screen = 0;
        shot(shown, screen++);
        // 30 steps of 10 × 100 ms give 30 s of looper time, while the real sleeps add about 6 s.
        for (int step = 0; step < 30; step++) {
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are skipped; only an explicit one can be built as an
            // activity.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("opened " + type.getName());
                // One more second of looper time, so the new screen can lay out and load before
                // its shot.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                shot(shown, screen++);
            }
        }
        // The index is one past the last shot, e.g. 1 when only the splash was saved, so no file
        // is overwritten.
        shot(shown, screen);
        System.out.println("showing: " + shown.getClass().getName());
    }

    private static void shot(Activity activity, int index) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a window that was never measured
        // is skipped.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/start/" + index + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }
}
