/*
 * Drives AppHelpers.startStatusScreen from a bare activity and reads, through the application's
 * shadow, which status activity it started. Between calls, the account is moved between free,
 * premium, expiring and expired by calling the account and restore modules directly.
 * getNextStartedActivity removes the intent it returns, so each check reads only the screen
 * started by the call just before it. Some tests also launch the chosen screen with
 * ActivityScenario to see what it does next, either offline or with the store answers
 * PurchaseDefaultActivityTest provides.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.StatusFreeDefaultActivity;
import com.bradevan.view.activities.StatusFreeOfferActivity;
import com.bradevan.view.activities.StatusPremiumCanceledActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.StatusPremiumActivity;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {
    @Test
    public void freeUserGetsTheFreeStatusAPaidOneThePremiumStatusAndAnExpiredOneTheCanceledStatus() {
        Application app = ApplicationProvider.getApplicationContext();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // With nothing restored or offered, the user gets the default free status.
        AppHelpers.startStatusScreen(screen, false);
        assertEquals(StatusFreeDefaultActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Paid only here, by the test: a restore that found a valid purchase.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        AppHelpers.startStatusScreen(screen, false);
        Intent premium = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(StatusPremiumActivity.class.getName(), premium.getComponent().getClassName());
        // The premium status screen opens and reaches RESUMED, so it neither closes nor moves on
        // when started.
        assertEquals(Lifecycle.State.RESUMED, ActivityScenario.launch(premium).getState());

        // Expired (a restore found no purchase): the canceled status, which offers the plans again.
        ((PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class)).verifyTokens(true, null, new ResultCallback() {
        });
        AppHelpers.startStatusScreen(screen, false);
        assertEquals(StatusPremiumCanceledActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void duringAnOfferAFreeUserGetsTheOfferStatusAndAnExpiringPremiumOneTheCanceledStatus() {
        Application app = ApplicationProvider.getApplicationContext();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The device has the Play Store's billing service (no network, so no store either).
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.android.vending";
        service.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), service);
        ((SpecialOfferModule) Modules.getInstance(OfferService.class))
                .startSpecialOffer(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, System.currentTimeMillis());
        // The offer was started at the current time, so it is running now and the free user gets
        // the offer status.
        AppHelpers.startStatusScreen(screen, false);
        Intent offer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(StatusFreeOfferActivity.class.getName(), offer.getComponent().getClassName());
        // Launching the offer screen makes it try to load its plans; getNextStartedActivity then
        // reads the screen it started.
        ActivityScenario.launch(offer);
        // Offline the screen can't load its plans and asks to connect.
        assertEquals(PremiumConnectToTheInternetActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The test expects an expiring subscription to get the canceled status, not the offer,
        // even though the offer is still running.
        subscriptionEndingInTwoDays();
        AppHelpers.startStatusScreen(screen, false);
        Intent canceled = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(StatusPremiumCanceledActivity.class.getName(), canceled.getComponent().getClassName());
        // The canceled screen also needs its plans and likewise asks to connect.
        ActivityScenario.launch(canceled);
        assertEquals(PremiumConnectToTheInternetActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Tapping the lifetime card of the loaded free status screen makes it the chosen plan. */
    @Test
    public void aTappedPlanCardOfTheFreeStatusBecomesTheChosenPlan() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Puts the app online with a store the test answers. storeAnswers, called inside
        // onActivity, supplies the plan answers once the screen exists.
        PurchaseDefaultActivityTest.onlineWithAStoreTheTestAnswers(app);
        ActivityScenario.<StatusFreeDefaultActivity>launch(new Intent(app, StatusFreeDefaultActivity.class)).onActivity(status -> {
            PurchaseDefaultActivityTest.storeAnswers();
            // performRefresh reloads the plans with those answers in place before the card is
            // tapped.
            status.performRefresh();
            status.findViewById(R.id.card_lifetime).performClick();
            // The lifetime card is expected to select the in-app premium purchase.
            assertEquals(PURCHASE.INAPP_PREMIUM, ((PaywallViewModel) status.presenter).selectedPurchase);
        });
    }

    /** Tapping the current plan's card of the loaded canceled status screen makes it the chosen plan. */
    @Test
    public void aTappedPlanCardOfTheCanceledStatusBecomesTheChosenPlan() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PurchaseDefaultActivityTest.onlineWithAStoreTheTestAnswers(app);
        subscriptionEndingInTwoDays();
        ActivityScenario.<StatusPremiumCanceledActivity>launch(new Intent(app, StatusPremiumCanceledActivity.class)).onActivity(status -> {
            PurchaseDefaultActivityTest.storeAnswers();
            // refreshData is this screen's reload. The yearly card is expected to stand for the
            // current plan, so tapping it selects getCurrentPurchase().
            status.refreshData();
            status.findViewById(R.id.card_yearly).performClick();
            PurchaseProvider plans = (PurchaseProvider) status.presenter;
            assertEquals(plans.getCurrentPurchase(), plans.selectedPurchase);
        });
    }

    /** Paid only here, by the test: a restored subscription that runs out in two days. */
    private static void subscriptionEndingInTwoDays() {
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        // 2 × 24 × 3600 × 1000 = 172,800,000 ms, which is two days. The 1000L makes the last
        // product a long, and the restore comes first so the user is premium with this expiry.
        AppPreferences.put(AppPreferences.subscriptionExpiryTime, System.currentTimeMillis() + 2 * 24 * 3600 * 1000L);
    }
}
