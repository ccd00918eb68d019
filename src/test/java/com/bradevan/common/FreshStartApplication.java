package com.bradevan.common;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

import unnamed.Modules;

/**
 * The application as the tests start it (robolectric.properties): each test is a new process start,
 * so the module graph that a test built (holding that test's context) and the started flag are
 * dropped when it ends, and the next test's BetterWeightApplication initializes itself again.
 */
public class FreshStartApplication extends BetterWeightApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Database work still queued would post its result into the next test's main looper, after
        // the modules are gone: let it finish now, so its posts are cleared with this test's looper.
        final java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        try {
            drained.await(30, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Modules.instance = null;
        initialized = false;
        // AppPreferences keeps the first test's preferences object: the next test reads its own.
        unnamed.AppPreferences.preferencesCache = null;
        // FileProvider keeps its paths (this test's files dir) in a static cache per authority.
        try {
            final java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map) cache.get(null)).clear();
            // AppCompat keeps every activity's delegate in a static set: a later test's night mode
            // change would recreate this test's activities left open, whose receivers are gone.
            final java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Set) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
