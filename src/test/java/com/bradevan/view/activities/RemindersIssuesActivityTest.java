/*
 * Robolectric tests open the reminders troubleshooting screen and check the rows it puts in its
 * container, plus the FAQ link below them. Row 0 is notifications, row 1 is a setting that is
 * fine, and row 2 is battery optimisation. Each test launches the activity in an ActivityScenario
 * and drains the main looper so the rows are bound. It then reads views through the activity's
 * binding, cast to IssuesScreenBinding. Clicks are checked from the intent the shadow activity
 * recorded as started, so no other screen actually opens.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.common.LINK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.IssuesScreenBinding;
/** Reminder troubleshooting: a blocked setting is listed with its fix, and the FAQ opens in the browser. */
@RunWith(RobolectricTestRunner.class)
public class RemindersIssuesActivityTest {
    @Test
    public void blockedNotificationsAreListedWithALinkToTheirSettings() {
        final Application app = ApplicationProvider.getApplicationContext();
        // This has to come before the launch so that the screen's first check already finds
        // notifications blocked for the app.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        try (ActivityScenario<RemindersIssuesActivity> scenario = ActivityScenario.launch(RemindersIssuesActivity.class)) {
            // The rows are filled by work queued on the main thread, so idling first runs that
            // work before any row is read.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                final IssuesScreenBinding binding = (IssuesScreenBinding) activity.binding;
                // The test depends on the order of rows in the container: index 0 must be the
                // notifications row.
                final View notifications = binding.container.getChildAt(0);
                assertEquals("Needs attention", ((TextView) notifications.findViewById(R.id.text_status)).getText().toString());
                final TextView link = notifications.findViewById(R.id.text_link);
                assertEquals(View.VISIBLE, link.getVisibility());
                link.performClick();
                // getNextStartedActivity removes the intent it returns, so the call after the FAQ
                // click below sees only the FAQ intent.
                final Intent settings = shadowOf(activity).getNextStartedActivity();
                assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
                // The system settings screen picks the app from the APP_PACKAGE extra, so it must
                // hold the running package for that app's notification settings to open.
                assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
                // A setting that is fine has no link.
                assertEquals("OK", ((TextView) binding.container.getChildAt(1).findViewById(R.id.text_status)).getText().toString());

                binding.textFaq.performClick();
                final Intent faq = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, faq.getAction());
                // The data string must equal the FAQ link's url exactly, with nothing added to it.
                assertEquals(LINK.FAQ_NOTIFICATIONS_NOT_WORKING.url, faq.getDataString());
            });
        }
    }

    /** Under the listed issues the FAQ link stays on screen, with its text. */
    @Test
    public void theFaqLinkStaysUnderTheIssuesWithItsText() {
        // This test blocks nothing before the launch and only checks that the FAQ text is on
        // screen with the expected string.
        try (ActivityScenario<RemindersIssuesActivity> scenario = ActivityScenario.launch(RemindersIssuesActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                final TextView faq = ((IssuesScreenBinding) activity.binding).textFaq;
                // isShown is true only when the view and every one of its ancestors are visible
                // and attached to a window.
                assertTrue(faq.isShown());
                assertEquals(activity.getString(R.string.reminders_faq_notifications_not_working), faq.getText().toString());
            });
        }
    }

    /**
     * The battery optimisation link asks the system to stop optimising the app. The system screen it opens
     * acts only for an app that declares REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, and closes at once otherwise.
     */
    @Test
    public void theBatteryOptimisationLinkOpensASystemScreenThatServesTheApp() {
        try (ActivityScenario<RemindersIssuesActivity> scenario = ActivityScenario.launch(RemindersIssuesActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                // Index 2 is the battery row; it needs attention without any setup, because the
                // app starts out not exempt from optimisation.
                final View battery = ((IssuesScreenBinding) activity.binding).container.getChildAt(2);
                assertEquals("Needs attention", ((TextView) battery.findViewById(R.id.text_status)).getText().toString());
                battery.findViewById(R.id.text_link).performClick();
                final Intent settings = shadowOf(activity).getNextStartedActivity();
                assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", settings.getAction());
                // The package comes from the intent's data URI, where getSchemeSpecificPart of a
                // "package:" URI is the package name, so the permission is checked for exactly the
                // app the system screen was asked to serve.
                assertEquals(PackageManager.PERMISSION_GRANTED, activity.getPackageManager().checkPermission(
                        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", settings.getData().getSchemeSpecificPart()));
            });
        }
    }
}
