package com.bradevan.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneId;
import java.util.TimeZone;

import unnamed.Account2;
import unnamed.AccountService;
import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.BooleanFlagAction;
import unnamed.ISpecialOfferModule;
import unnamed.Modules;
import unnamed.SpecialOfferModule;

/** The offer alarms of a free user: start notifies, last chance notifies again, the end stops the offer. */
@RunWith(RobolectricTestRunner.class)
// Instrumented, the start receiver reads System.currentTimeMillis() from Robolectric's clock, which the tests set.
@Config(instrumentedPackages = "com.bradevan.receivers.SpecialOfferStartReceiver")
public class SpecialOfferReceiversTest {

    private static Intent offerAlarm(Application app, Class<?> receiver, INITIAL_SPECIAL_OFFER offer) {
        return new Intent(app, receiver).putExtra("SPECIAL_OFFER_CODE", offer.getStatus());
    }

    /** Notifications allowed, and the Play Store's billing service installed (offers need it); the user has not paid. */
    private static Application deviceWithBilling() {
        final Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        final ResolveInfo billing = new ResolveInfo();
        billing.serviceInfo = new ServiceInfo();
        billing.serviceInfo.packageName = "com.android.vending";
        billing.serviceInfo.name = "BillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), billing);
        return app;
    }

    private static SpecialOfferModule offers() {
        return (SpecialOfferModule) Modules.getInstance(ISpecialOfferModule.class);
    }

    /**
     * The start receiver's now: 20 January, 12:00 of this year, an hour after the install. No holiday offer starts
     * within two days of it (Valentine's starts on 8 February), so an initial offer may start on whatever day the
     * test runs.
     */
    private static void startReceiverOnAPlainDay() {
        final long now = LocalDateTime.of(Year.now().getValue(), 1, 20, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        SystemClock.setCurrentTimeMillis(now);
        AppPreferences.put(AppPreferences.appInstallTime, now - 3600_000L);
    }

    /** The alarm's broadcast, delivered and handled. */
    private static void alarmGoesOff(Application app, Intent alarm) {
        app.sendBroadcast(alarm);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startLastChanceAndEndOfAnOffer() {
        final Application app = deviceWithBilling();
        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        final SpecialOfferModule offers = offers();
        final INITIAL_SPECIAL_OFFER offer = INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER;
        startReceiverOnAPlainDay();

        alarmGoesOff(app, offerAlarm(app, SpecialOfferStartReceiver.class, offer));
        assertEquals(PurchaseOfferActivity.class.getName(), shadowOf(shadowOf(notifications).getNotification(6000).contentIntent)
                .getSavedIntent().getComponent().getClassName());
        // An initial offer is started from its screen, not by the alarm.
        assertFalse(offers.hasRunningOffer());

        offers.startSpecialOffer(offer, System.currentTimeMillis());
        alarmGoesOff(app, offerAlarm(app, SpecialOfferLastChanceReceiver.class, offer));
        assertEquals(PurchaseOfferActivity.class.getName(), shadowOf(shadowOf(notifications).getNotification(6001).contentIntent)
                .getSavedIntent().getComponent().getClassName());

        alarmGoesOff(app, new Intent(app, SpecialOfferEndReceiver.class));
        assertFalse(offers.hasRunningOffer());
        assertNull(shadowOf(notifications).getNotification(6001));
        // The next offer may start three days later at the earliest.
        assertTrue(AppPreferences.get(AppPreferences.timeSinceSpecialOffersAreAllowedToBeStarted) > System.currentTimeMillis());
    }

    /** A paying user is offered nothing: an offer's start alarm posts no notification. */
    @Test
    public void anOfferAlarmNotifiesNoPayingUser() {
        final Application app = deviceWithBilling();
        // Paid only here, by the test.
        AppPreferences.put(AppPreferences.isPremiumUser, Boolean.TRUE);
        alarmGoesOff(app, offerAlarm(app, SpecialOfferStartReceiver.class, INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER));
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(6000));
    }

    /** A purchase during an offer switches premium on as PurchaseResultTask does (test code only): the offer ends at once. */
    @Test
    public void aPurchaseEndsTheRunningOffer() {
        final Application app = deviceWithBilling();
        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        final SpecialOfferModule offers = offers();
        final INITIAL_SPECIAL_OFFER offer = INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER;
        startReceiverOnAPlainDay();
        alarmGoesOff(app, offerAlarm(app, SpecialOfferStartReceiver.class, offer));
        offers.startSpecialOffer(offer, System.currentTimeMillis());
        assertTrue(offers.hasRunningOffer());
        assertNotNull(shadowOf(notifications).getNotification(6000));

        AppPreferences.put(AppPreferences.isPremiumUser, Boolean.TRUE);
        ((Account2) Modules.getInstance(AccountService.class)).notifyAction(new BooleanFlagAction(true), ActionRunnable.DEFAULT);
        ShadowLooper.idleMainLooper();
        // No countdown banner (it shows while an offer runs) and no offer notification stay for a paying user.
        assertFalse(offers.hasRunningOffer());
        assertNull(shadowOf(notifications).getNotification(6000));
    }

    /**
     * Halloween runs from 25 October 10:00 to the midnight that ends 1 November, on the local clock. Summer time ends
     * within it every year in New York (when 1 November is a Sunday) or else in Berlin: there it may still start at
     * 20:30 on 1 November, and its end alarm falls at that midnight, not an hour off.
     */
    @Test
    public void aHolidayOfferEndsAtMidnightWhenSummerTimeEndsWithinIt() {
        final Application app = deviceWithBilling();
        final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        final SpecialOfferModule offers = offers();
        final HOLIDAY_SPECIAL_OFFER offer = HOLIDAY_SPECIAL_OFFER.HALLOWEEN_OFFER;
        final TimeZone zone = TimeZone.getDefault();
        try {
            for (String id : new String[]{"America/New_York", "Europe/Berlin"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(id));
                final int year = Year.now().getValue();
                assertTrue(id, offers.canStartOffer(offer,
                        LocalDateTime.of(year, 11, 1, 20, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
                offers.startSpecialOffer(offer, LocalDateTime.of(year, 10, 28, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                long end = -1;
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                    if (SpecialOfferEndReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                        end = alarm.triggerAtTime;
                    }
                }
                assertEquals(id, LocalDateTime.of(year, 11, 2, 0, 0), LocalDateTime.ofInstant(Instant.ofEpochMilli(end), ZoneId.systemDefault()));
                // The next zone's device has not seen this offer.
                offers.runningOffer = null;
                AppPreferences.remove(offer.startTimeStore);
                AppPreferences.remove(AppPreferences.timeSinceSpecialOffersAreAllowedToBeStarted);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
