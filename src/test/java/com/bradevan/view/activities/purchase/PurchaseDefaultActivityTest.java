package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppHelpers;
import unnamed.Modules;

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
}
