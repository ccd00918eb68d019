package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.view.activities.purchase.PurchaseDefaultActivityTest;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppPreferences;
import unnamed.Modules;
import unnamed.PremiumRestoreHandler;
import unnamed.ResultCallback;
import unnamed.SubscriptionSync;

/** The expiry interstitial: a purchase restore that finds nothing sends an expired premium user, online, to the expired screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityExpirationTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void onboardedUserWhoseRestoreFindsNoPurchase() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
    }

    private static void restoreFindingNothing() {
        ((PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class)).verifyTokens(true, null, new ResultCallback() {
        });
    }

    private void goOnline() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void onlineAnExpiredPremiumUserGetsTheExpiredScreenButAFreeUserTheMainScreen() {
        goOnline();
        restoreFindingNothing();
        ActivityScenario.launch(MainActivity.class).onActivity(main -> assertTrue(!main.isFinishing()));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Paid only here, by the test; the next restore finds no purchase.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        restoreFindingNothing();
        ActivityScenario.launch(MainActivity.class).onActivity(main -> assertTrue(main.isFinishing()));
        Intent expired = shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseExpiredActivity.class.getName(), expired.getComponent().getClassName());
    }

    /** Continuing with the free version from the expired screen lets the next start show the main screen. */
    @Test
    public void anExpiredUserWhoContinuesWithTheFreeVersionGetsTheMainScreenNextTime() throws Exception {
        PurchaseDefaultActivityTest.onlineWithAStoreTheTestAnswers(app);
        // Paid only here, by the test; the next restore finds no purchase.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        restoreFindingNothing();
        ActivityScenario.launch(MainActivity.class).onActivity(main -> assertTrue(main.isFinishing()));
        ActivityScenario.<PurchaseExpiredActivity>launch(shadowOf(app).getNextStartedActivity())
                .onActivity(screen -> screen.getOnBackPressedDispatcher().onBackPressed());

        ActivityScenario.launch(MainActivity.class).onActivity(main -> assertFalse(main.isFinishing()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
