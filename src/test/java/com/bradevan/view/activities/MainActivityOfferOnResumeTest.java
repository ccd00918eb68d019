package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.Modules;
import unnamed.OfferService;
import unnamed.SpecialOfferModule;

/**
 * Resuming the main screen starts the first offer the engine allows now (the offer calendar
 * decides which, if any), and a running offer opens its paywall by itself once, for a user who has
 * had the app for 15 minutes.
 */
@RunWith(RobolectricTestRunner.class)
// Instrumented, the main screen reads System.currentTimeMillis() from Robolectric's clock, which the test sets.
@Config(instrumentedPackages = "com.bradevan.view.activities.MainActivity")
public class MainActivityOfferOnResumeTest {

    private static List<String> started(Application app) {
        List<String> names = new ArrayList<>();
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            names.add(next.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void resumeStartsAnAllowedOfferAndOpensItsPaywallOnce() {
        // The device is online and has the Play Store's billing service; the user has not paid.
        Application app = MainActivitySpecialOfferTest.withPlayBilling();
        // Now is 9 February, 12:00, within Valentine's offer (8 February 10:00 to 16 February 00:00): the calendar
        // allows it before the offers timed from the install.
        long now = LocalDateTime.of(Year.now().getValue(), 2, 9, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        SystemClock.setCurrentTimeMillis(now);
        AppPreferences.put(AppPreferences.appInstallTime, now - 3600_000L);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        SpecialOfferModule offers = (SpecialOfferModule) Modules.getInstance(OfferService.class);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
        }
        assertEquals(HOLIDAY_SPECIAL_OFFER.VALENTINE_OFFER, offers.runningOffer);
        assertTrue(started(app).contains(PurchaseOfferActivity.class.getName()));
        assertTrue((Boolean) AppPreferences.get2(offers.runningOffer.getTimeline()));
        // The paywall opens by itself once per offer.
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
        }
        assertFalse(started(app).contains(PurchaseOfferActivity.class.getName()));
    }
}
