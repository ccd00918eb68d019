package com.bradevan.receivers;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class TrialReminderReceiverTest {
    @Test
    public void loggedOutUserGetsNoTrialReminderAndTheFallbackDoesNotPostOne() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.put(AppPreferences.trialReminderState, 123L);

        app.sendBroadcast(new Intent(app, TrialReminderReceiver.class));
        ShadowLooper.idleMainLooper();
        // The 7 s fallback runs too; the answer already came, so it posts nothing either.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(6002));
        // The receiver ran: it cleared the stored reminder state first.
        assertNotEquals(Long.valueOf(123L), AppPreferences.get(AppPreferences.trialReminderState));
    }
}
