package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppHelpers;
import unnamed.ButtonLayoutBinding;
import unnamed.Modules;
import unnamed.OfferService;
import unnamed.SpecialOfferModule;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDefaultActivityTest {
    @Test
    public void paywallWithoutStoreShowsPremiumNotAvailableAndStaysFree() {
        Application app = ApplicationProvider.getApplicationContext();
        // The program opens the paywall from a screen (the top bar's crown on the main screen).
        AppHelpers.startPurchaseScreen(Robolectric.buildActivity(Activity.class).setup().get(), "test");
        Intent paywall = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseDefaultActivity.class.getName(), paywall.getComponent().getClassName());

        ActivityScenario.launch(paywall);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumNotAvailableActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
        // Its close button leaves the "not available" screen.
        ActivityScenario.<PremiumNotAvailableActivity>launch(next).onActivity(screen -> {
            ((ButtonLayoutBinding) screen.binding).button.views.background.performClick();
            assertTrue(screen.isFinishing());
        });
    }

    @Test
    public void onboardingPurchaseWithoutStoreGoesOnToTheMainScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        long before = System.currentTimeMillis();
        ActivityScenario.launch(new Intent(app, PurchaseOnboardingActivity.class));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getLongExtra("TIMESTAMP_TO_ALLOW_OFFER_SCREEN", 0L) >= before + 5000L);
    }

    /** The device has the Play Store's billing service (the store itself still can't be reached). */
    private static void playStoreInstalled(Application app) {
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.android.vending";
        service.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), service);
    }

    @Test
    public void offlineWithAPlayStoreThePaywallAsksToConnectToTheInternet() {
        Application app = ApplicationProvider.getApplicationContext();
        playStoreInstalled(app);
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ActivityScenario.launch(new Intent(app, PurchaseDefaultActivity.class));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumConnectToTheInternetActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
    }

    @Test
    public void duringAnOfferThePaywallIsTheOfferScreenWhichOfflineAsksToConnect() {
        Application app = ApplicationProvider.getApplicationContext();
        playStoreInstalled(app);
        ((SpecialOfferModule) Modules.getInstance(OfferService.class))
                .startSpecialOffer(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, System.currentTimeMillis());
        AppHelpers.startPurchaseScreen(Robolectric.buildActivity(Activity.class).setup().get(), "test");
        Intent paywall = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseOfferActivity.class.getName(), paywall.getComponent().getClassName());

        ActivityScenario.launch(paywall);
        assertEquals(PremiumConnectToTheInternetActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
    }
}
