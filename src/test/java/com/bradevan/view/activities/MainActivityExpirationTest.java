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

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppPreferences;
import unnamed.ExpirationArgs;
import unnamed.Modules;
import unnamed.PremiumRestoreHandler;
import unnamed.ResultCallback;
import unnamed.SubscriptionSync;
import unnamed.TrialManager;
import unnamed.TypeSink;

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

    /** Online, a premium user whose canceled subscription still runs gets the canceled screen, with its end date. */
    @Test
    public void onlineACanceledPremiumUserGetsTheCanceledScreen() {
        goOnline();
        // Paid only here, by the test; the store told of a canceled subscription that ends in 30 days.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        ((TrialManager) Modules.getInstance(TypeSink.class)).startTrial(null, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
        ActivityScenario.launch(MainActivity.class).onActivity(main -> assertTrue(main.isFinishing()));
        ExpirationArgs shown = (ExpirationArgs) shadowOf(app).getNextStartedActivity().getSerializableExtra("DATA");
        assertEquals(2, shown.state);
        assertEquals(LocalDate.now().plusDays(30), shown.expirationDate);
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
