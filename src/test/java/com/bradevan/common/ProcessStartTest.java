/*
 * Checks what starting the application does on a fresh install: the preference values it writes,
 * the notification channels it creates, the module graph, and the start-up events it logs. A
 * second test binds a widget and sends a configuration change broadcast, then waits for the widget
 * to be drawn. eventNames turns the logged events into names so the tests can check which start-up
 * steps ran.
 */
package com.bradevan.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevan.data.notifications.NotificationChannel;
import com.bradevan.receivers.widgets.LastWeighInWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.EventLogger;
import unnamed.Modules;

/** The process start of a fresh install: preferences, notification channels, modules, start-up run. */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {

    private static List<String> eventNames() {
        final List<String> names = new ArrayList<>();
        for (EventLogger.Event event : EventLogger.events()) {
            names.add(event.name);
        }
        return names;
    }

    @Test
    public void aFreshInstallStartsWithCurrentPreferencesItsChannelsAndTheStartupRun() {
        final Application app = ApplicationProvider.getApplicationContext();

        // Preferences: a fresh install writes the current version and its install time, no update time.
        assertEquals(16, (int) AppPreferences.get(AppPreferences.sharedPrefsVersion));
        // The install time comes from the clock, so the test only checks that it was set.
        assertTrue(AppPreferences.get(AppPreferences.appInstallTime) > 0);
        // -1 stands for no update time, since a fresh install was never updated.
        assertEquals(-1L, (long) AppPreferences.get(AppPreferences.lastUpdateTime));
        assertEquals(13, (int) AppPreferences.get(AppPreferences.whatsNewVersionSeen));

        // One channel per app channel, each with its importance.
        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Comparing the counts also catches channels created beyond the app's own; the loop below
        // checks each channel exists and has its importance.
        assertEquals(NotificationChannel.values().length, shadowOf(notifications).getNotificationChannels().size());
        for (NotificationChannel channel : NotificationChannel.values()) {
            final android.app.NotificationChannel created = notifications.getNotificationChannel(channel.channelId);
            assertNotNull(channel.channelId, created);
            assertEquals(channel.importance, created.getImportance());
        }

        // The module graph is installed and the start-up runner ran; the delayed start follows 2 s later.
        assertNotNull(Modules.instance);
        assertTrue(eventNames().contains("startup_invoked"));
        // Idling for 3 s moves the main looper's clock past the 2 s delay, so the delayed start
        // runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(eventNames().contains("startup_delayed_invoked"));
    }

    /** A configuration change (another language, say) redraws the placed home-screen widgets. */
    @Test
    public void aConfigurationChangeRedrawsThePlacedWidgets() throws InterruptedException {
        final Application app = ApplicationProvider.getApplicationContext();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Runs the start-up work, including the part delayed by 2 s, before the widget is placed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        // Binding only records widget id 7 for the provider; its view exists only once the
        // provider sends an update.
        widgets.bindAppWidgetIdIfAllowed(7, new ComponentName(app, LastWeighInWidgetProvider.class), new Bundle());

        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        // Checks up to 100 times, sleeping 50 ms each time (about 5 s). The real sleeps give work
        // on other threads time to post its results, and idling the main looper then runs those
        // results.
        for (int i = 0; i < 100 && shadowOf(widgets).getViewFor(7) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(shadowOf(widgets).getViewFor(7));
    }
}
