package app.main.lib.startup.init;

import android.app.Application;

import app.common.ErrorReporter;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Process-wide library set-up run once from App.onCreate.
 */
public class StartupInitializer {

    /**
     * Requests whose screen has already gone (subscription disposed) can still fail; RxJava hands
     * those errors to this handler, which reports them instead of ending the process.
     */
    public static void init(Application application) {
        RxJavaPlugins.setErrorHandler(throwable -> ErrorReporter.report("rx: " + throwable));
    }
}
