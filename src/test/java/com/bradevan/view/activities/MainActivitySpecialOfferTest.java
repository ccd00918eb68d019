package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;
import unnamed.MainBinding;
import unnamed.Modules;
import unnamed.OfferService;
import unnamed.SpecialOfferModule;

/** A running special offer: the main screen shows its banner with a countdown, and the crown opens the offer paywall. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySpecialOfferTest {

    @Test
    public void aStartedOfferShowsItsBannerAndTheCrownOpensTheOfferPaywall() {
        Application app = ApplicationProvider.getApplicationContext();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // The device has the Play Store's billing service (the store still answers unpaid).
        ResolveInfo billing = new ResolveInfo();
        billing.serviceInfo = new ServiceInfo();
        billing.serviceInfo.packageName = "com.android.vending";
        billing.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), billing);

        SpecialOfferModule offers = (SpecialOfferModule) Modules.getInstance(OfferService.class);
        assertTrue(offers.canReceiveOffers());
        offers.startSpecialOffer(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, System.currentTimeMillis());

        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> {
                View banner = ((MainBinding) main.binding).bannerContainer;
                assertEquals(View.VISIBLE, banner.getVisibility());
                assertTrue(((TextView) banner.findViewById(R.id.text_countdown)).getText().length() > 0);
                ((MainBinding) main.binding).topBar.iconCrown.performClick();
            });
        }
        assertEquals(PurchaseOfferActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
