package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.view.activities.purchase.PurchaseOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.Modules;
import unnamed.OfferService;
import unnamed.SpecialOfferModule;
import unnamed.TimeWindow;

/**
 * Resuming the main screen starts the first offer the engine allows now (the offer calendar
 * decides which, if any), and a running offer opens its paywall by itself once, for a user who has
 * had the app for 15 minutes.
 */
@RunWith(RobolectricTestRunner.class)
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
        AppPreferences.put(AppPreferences.appInstallTime, System.currentTimeMillis() - 3600_000L);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        SpecialOfferModule offers = (SpecialOfferModule) Modules.getInstance(OfferService.class);
        long now = System.currentTimeMillis();
        boolean allowed = false;
        for (Object offer : SpecialOfferModule.getAllOffers()) {
            allowed |= offers.canStartOffer((TimeWindow) offer, now);
        }

        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
        }
        assertEquals(allowed, offers.hasRunningOffer());
        if (allowed) {
            assertTrue(started(app).contains(PurchaseOfferActivity.class.getName()));
            assertTrue((Boolean) AppPreferences.get2(offers.runningOffer.getTimeline()));
            // The paywall opens by itself once per offer.
            try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            }
            assertFalse(started(app).contains(PurchaseOfferActivity.class.getName()));
        }
    }
}
