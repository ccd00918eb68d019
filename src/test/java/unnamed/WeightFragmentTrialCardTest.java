/*
 * Tests the Weight tab's try-premium card under Robolectric by filling the billing module's
 * product cache and then launching MainActivity. Each launch reads the state that is set before
 * it. In the first test, the state changes between launches: first the cache is empty, then the
 * yearly plans are added, then premium is restored. Every test first finishes onboarding in
 * AppPreferences. After each launch, loadedCard runs the main looper and sleeps in steps, and only
 * then looks the card up by id.
 */
package unnamed;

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

import com.android.billingclient.api.ProductDetails;
import com.bradevan.R;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;

/**
 * The Weight tab's try-premium card: a free user is offered the yearly plan's trial at its price, during a
 * special offer the lifetime sale; without products the card stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightFragmentTrialCardTest {

    /** Details of a yearly subscription as the store would send them: a free week, then the yearly price. */
    private static ProductDetails yearly(PURCHASE purchase, String price) throws Exception {
        // setAccessible lets the test call the JSON-taking constructor whatever its visibility, so
        // no store connection is needed to build ProductDetails.
        Constructor<ProductDetails> create = ProductDetails.class.getDeclaredConstructor(String.class);
        create.setAccessible(true);
        // There are two pricing phases: a free P1W phase at 0 micros, then a P1Y phase. Only the
        // formatted price text varies between calls; the micros stay at 29,990,000.
        return create.newInstance("{\"productId\":\"" + purchase.productId + "\",\"type\":\"subs\",\"title\":\"Yearly\","
                + "\"name\":\"Yearly\",\"description\":\"\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"yearly\","
                + "\"offerIdToken\":\"token\",\"offerTags\":[],\"pricingPhases\":["
                + "{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"Free\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":2,\"billingCycleCount\":1},"
                + "{\"priceAmountMicros\":29990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price + "\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}");
    }

    /** The store's yearly plans, as the billing cache holds them once loaded: $29.99, and $39.99 for monthly users. */
    private static void storeYearlyPlans() throws Exception {
        // The cast only works while the module behind BillingService is a
        // ProductDetailsRepository, because the test writes straight into its cache.
        ProductDetailsRepository billing = (ProductDetailsRepository) Modules.getInstance(BillingService.class);
        billing.productDetailsCache.put(PURCHASE.SUBSCRIPTION_YEARLY.productId, yearly(PURCHASE.SUBSCRIPTION_YEARLY, "$29.99"));
        // The monthly-to-yearly plan is priced differently ($39.99), so the price check below
        // shows which of the two plans the card chose for a free user.
        billing.productDetailsCache.put(PURCHASE.SUBSCRIPTION_MONTHLY_TO_YEARLY.productId, yearly(PURCHASE.SUBSCRIPTION_MONTHLY_TO_YEARLY, "$39.99"));
    }

    /** Details of the lifetime product at the given price. */
    private static ProductDetails lifetime(PURCHASE purchase, long micros, String price) throws Exception {
        Constructor<ProductDetails> create = ProductDetails.class.getDeclaredConstructor(String.class);
        create.setAccessible(true);
        // The micros and the formatted price are passed separately, so a test can give a price
        // amount and its display text independently.
        return create.newInstance("{\"productId\":\"" + purchase.productId + "\",\"type\":\"inapp\",\"title\":\"Lifetime\","
                + "\"name\":\"Lifetime\",\"description\":\"\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":" + micros
                + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price + "\"}}");
    }

    /** Lets the Weight tab load (about 2 s of the main looper), then gives the try-premium card. */
    private static View loadedCard(ActivityScenario<MainActivity> scenario) throws InterruptedException {
        // Each step advances the paused main looper by 20 ms and runs whatever is due. It also
        // sleeps 20 ms of real time so that background work can post its results. Over 50 steps,
        // that is 1 s of each.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The one-element array carries the view out of the lambda. onActivity runs the lambda on
        // the main thread before it returns.
        final View[] card = new View[1];
        scenario.onActivity(main -> card[0] = main.findViewById(R.id.layout_try_premium));
        return card[0];
    }

    @Test
    public void aFreeUserSeesTheTrialWithTheYearlyPriceAndNoProductsOrPremiumHideTheCard() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // The cache is still empty here, so the card stays hidden.
            assertEquals(View.GONE, loadedCard(scenario).getVisibility());
        }

        // The plans are stored between launches, so the next activity finds them when it loads.
        storeYearlyPlans();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            View card = loadedCard(scenario);
            assertEquals(View.VISIBLE, card.getVisibility());
            // The text is built from the free P1W phase (7 days) and the yearly plan's $29.99, not
            // the $39.99 one.
            assertEquals("7 days free, then $29.99 per year", ((TextView) card.findViewById(R.id.text_price)).getText().toString());
            assertTrue(((TextView) card.findViewById(R.id.text_title)).getText().toString().contains("for free"));
        }

        // Paid only here, by the test: a premium user is offered nothing.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        // The cache still holds both plans, so this hidden card shows that premium status
        // outweighs available products.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            assertEquals(View.GONE, loadedCard(scenario).getVisibility());
        }
    }

    @Test
    public void duringASpecialOfferTheCardSellsLifetimeAtTheSalePrice() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // This registers a service for the Play Store billing bind intent, so that intent resolves
        // in the shadow package manager during this test.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(
                "com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
        ((SpecialOfferModule) Modules.getInstance(OfferService.class))
                .startSpecialOffer(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, System.currentTimeMillis());
        ProductDetailsRepository billing = (ProductDetailsRepository) Modules.getInstance(BillingService.class);
        billing.productDetailsCache.put(PURCHASE.INAPP_PREMIUM.productId, lifetime(PURCHASE.INAPP_PREMIUM, 19_980_000L, "$19.98"));
        // 9,990,000 micros is half of 19,980,000, which matches the "50% sale" the description is
        // checked for.
        billing.productDetailsCache.put(PURCHASE.INAPP_PREMIUM_INITIAL_OFFER.productId, lifetime(PURCHASE.INAPP_PREMIUM_INITIAL_OFFER, 9_990_000L, "$9.99"));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            View card = loadedCard(scenario);
            assertEquals(View.VISIBLE, card.getVisibility());
            // The regular price comes from the INAPP_PREMIUM entry and the sale price from the
            // INITIAL_OFFER entry.
            assertEquals("Lifetime $19.98, now only $9.99", ((TextView) card.findViewById(R.id.text_price)).getText().toString());
            assertTrue(((TextView) card.findViewById(R.id.text_description)).getText().toString().contains("50% sale"));
        }
    }

    /** The card's buy button opens the paywall, as a tap on the card does. */
    @Test
    public void theCardsBuyButtonOpensThePaywall() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        Application app = ApplicationProvider.getApplicationContext();
        storeYearlyPlans();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            View card = loadedCard(scenario);
            // Starts made while the tab loaded are dropped here, so the next started activity can
            // only come from the click below.
            shadowOf(app).clearNextStartedActivities();
            // The click goes to the background view inside the buy button's layout, not to the
            // button's root view.
            card.findViewById(R.id.button_buy).findViewById(R.id.background).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            // A missing start compares as null and fails as an assertion rather than a
            // NullPointerException.
            assertEquals(PurchaseDefaultActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }
}
