/*
 * Robolectric tests that drive the paywall screens through the program's own module registry,
 * faking the store, network and billing client at the shadow level. Without a Play Store billing
 * service, opening a paywall leads straight to the "not available", "connect to the internet" or
 * main screen. For the other tests, onlineWithAStoreTheTestAnswers runs before the launch so the
 * screen opens with the network, billing service and cached plan details in place. storeAnswers
 * then runs inside onActivity, after the screen has queued its requests, because it answers only
 * callbacks already waiting. PurchaseExpiredActivityTest reuses these static helpers.
 */
package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.ProductDetails;
import com.bradevan.R;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;
import com.bradevan.view.custom.CircleButton;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppHelpers;
import unnamed.BillingConnection;
import unnamed.BillingRequest;
import unnamed.BillingService;
import unnamed.EventLogger;
import unnamed.ButtonLayoutBinding;
import unnamed.Modules;
import unnamed.OfferService;
import unnamed.PaywallViewModel;
import unnamed.ProductDetailsRepository;
import unnamed.PurchaseQueryClient;
import unnamed.PurchaseService;
import unnamed.ResultCallback;
import unnamed.ResultListener3;
import unnamed.RestoreTask;
import unnamed.SpecialOfferModule;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDefaultActivityTest {
    /**
     * With no billing service registered on the device, the paywall gives way to the "not
     * available" screen and the account stays free.
     */
    @Test
    public void paywallWithoutStoreShowsPremiumNotAvailableAndStaysFree() {
        Application app = ApplicationProvider.getApplicationContext();
        // The program opens the paywall from a screen (the top bar's crown on the main screen).
        AppHelpers.startPurchaseScreen(Robolectric.buildActivity(Activity.class).setup().get(), "test");
        // Takes the first start the shadow application recorded, which is the paywall intent the
        // helper built.
        Intent paywall = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseDefaultActivity.class.getName(), paywall.getComponent().getClassName());

        // Launching the recorded intent runs the paywall itself, and the start it makes becomes
        // the next recorded intent.
        ActivityScenario.launch(paywall);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumNotAvailableActivity.class.getName(), next.getComponent().getClassName());
        // The cast to the implementation is needed to reach isPremium; no purchase happened, so
        // the account must still be free.
        assertFalse(((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
        // Its close button leaves the "not available" screen.
        ActivityScenario.<PremiumNotAvailableActivity>launch(next).onActivity(screen -> {
            ((ButtonLayoutBinding) screen.binding).button.views.background.performClick();
            // isFinishing is true only if the click made the screen call finish.
            assertTrue(screen.isFinishing());
        });
    }

    /**
     * With no store, the onboarding paywall moves on to the main screen and passes a time from
     * which the offer screen may be shown.
     */
    @Test
    public void onboardingPurchaseWithoutStoreGoesOnToTheMainScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        // Taken before the launch so it is a lower bound for any time the screen reads.
        long before = System.currentTimeMillis();
        ActivityScenario.launch(new Intent(app, PurchaseOnboardingActivity.class));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra must be at least 5000 ms past the start of the test. With before = 1,000,000
        // the value must be at least 1,005,000, and a missing extra (default 0) fails.
        assertTrue(next.getLongExtra("TIMESTAMP_TO_ALLOW_OFFER_SCREEN", 0L) >= before + 5000L);
    }

    /** The device has the Play Store's billing service (the store itself still can't be reached). */
    private static void playStoreInstalled(Application app) {
        // Registers a service for the billing BIND intent aimed at the com.android.vending
        // package, so a package manager query for that intent finds it.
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
        // A null active network makes the shadow ConnectivityManager report no connection, while
        // the billing service is present.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ActivityScenario.launch(new Intent(app, PurchaseDefaultActivity.class));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumConnectToTheInternetActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
    }

    /**
     * A running special offer changes which screen the same helper opens as the paywall.
     */
    @Test
    public void duringAnOfferThePaywallIsTheOfferScreenWhichOfflineAsksToConnect() {
        Application app = ApplicationProvider.getApplicationContext();
        playStoreInstalled(app);
        ((SpecialOfferModule) Modules.getInstance(OfferService.class))
                .startSpecialOffer(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, System.currentTimeMillis());
        // The offer started at the current time, so the helper picks PurchaseOfferActivity instead
        // of the default paywall.
        AppHelpers.startPurchaseScreen(Robolectric.buildActivity(Activity.class).setup().get(), "test");
        Intent paywall = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseOfferActivity.class.getName(), paywall.getComponent().getClassName());

        // The offer screen is still offline here, so it leads to the connect screen in the same
        // way as the default paywall.
        ActivityScenario.launch(paywall);
        assertEquals(PremiumConnectToTheInternetActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
    }

    /** Store details of a plan: a subscription (with a free first phase when trial) or the lifetime product. */
    public static ProductDetails details(PURCHASE purchase, String price, String period, boolean trial) throws Exception {
        // The constructor of ProductDetails that takes JSON is not public, so it is reached by
        // reflection with setAccessible.
        Constructor<ProductDetails> create = ProductDetails.class.getDeclaredConstructor(String.class);
        create.setAccessible(true);
        // paid is left without its closing brace so each branch can append fields. Every plan has
        // the same micros amount, so only formattedPrice tells the plans apart in the tests.
        String paid = "{\"priceAmountMicros\":1000000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price + "\"";
        // A null period builds the one-time (inapp) product, and the two closing braces end the
        // offer object and the product object.
        if (period == null) {
            return create.newInstance("{\"productId\":\"" + purchase.productId + "\",\"type\":\"inapp\",\"title\":\"t\",\"name\":\"n\","
                    + "\"description\":\"\",\"oneTimePurchaseOfferDetails\":" + paid + "}}");
        }
        // A subscription gets one offer. When trial is set, a free phase with price 0 and one
        // billing cycle comes before the paid phase. For example, ("$4.99", "P1M", true) gives the
        // phases Free over P1W, then $4.99 over P1M.
        return create.newInstance("{\"productId\":\"" + purchase.productId + "\",\"type\":\"subs\",\"title\":\"t\",\"name\":\"n\","
                + "\"description\":\"\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"b\",\"offerIdToken\":\"o\",\"offerTags\":[],\"pricingPhases\":["
                + (trial ? "{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"Free\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":2,\"billingCycleCount\":1}," : "")
                + paid + ",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}");
    }

    /**
     * Online, with the Play Store's billing service and the plans' details known; the store's answers are given by
     * the test (storeAnswers), so the connection is left waiting. The user has not paid.
     */
    public static void onlineWithAStoreTheTestAnswers(Application app) throws Exception {
        playStoreInstalled(app);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as having internet, so the screens treat the device as online.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        ((BillingConnection) Modules.getInstance(ResultListener3.class)).connecting = true;
        // The object registered as BillingService is the repository whose cache is keyed by
        // productId, so these entries are the plans the screens find.
        ProductDetailsRepository store = (ProductDetailsRepository) Modules.getInstance(BillingService.class);
        // Five plans are cached. Yearly and monthly carry a free first phase. The two switch plans
        // carry none. The lifetime product has no period.
        store.productDetailsCache.put(PURCHASE.SUBSCRIPTION_YEARLY.productId, details(PURCHASE.SUBSCRIPTION_YEARLY, "$29.99", "P1Y", true));
        store.productDetailsCache.put(PURCHASE.SUBSCRIPTION_MONTHLY.productId, details(PURCHASE.SUBSCRIPTION_MONTHLY, "$4.99", "P1M", true));
        store.productDetailsCache.put(PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY.productId, details(PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY, "$2.50", "P1M", false));
        store.productDetailsCache.put(PURCHASE.SUBSCRIPTION_MONTHLY_TO_YEARLY.productId, details(PURCHASE.SUBSCRIPTION_MONTHLY_TO_YEARLY, "$59.88", "P1Y", false));
        store.productDetailsCache.put(PURCHASE.INAPP_PREMIUM.productId, details(PURCHASE.INAPP_PREMIUM, "$19.98", null, false));
    }

    /** The store answers the open paywall: subscriptions are supported and the user owns none. */
    public static void storeAnswers() {
        // The connection object is registered under ResultListener3, and the same instance holds
        // the queues the screen fills.
        BillingConnection connection = (BillingConnection) Modules.getInstance(ResultListener3.class);
        // Iterates over a copy because each callback is removed from the live list inside the
        // loop; removing from the list being iterated would throw ConcurrentModificationException.
        for (ResultCallback waiting : new ArrayList<>(connection.waitingForSupport)) {
            connection.waitingForSupport.remove(waiting);
            // Answers true to the support question, meaning subscriptions are supported.
            waiting.onSuccess(true);
        }
        // Runs the work the answers posted to the main thread before the purchases reply is sent.
        ShadowLooper.idleMainLooper();
        ((PurchaseQueryClient) Modules.getInstance(PurchaseService.class))
                .fire(new BillingRequest("queryPurchasesFromCacheAsync", "subs"), Collections.emptyList());
        // Lets the empty purchase list, which means the user owns nothing, reach the screen before
        // the caller checks it.
        ShadowLooper.idleMainLooper();
    }

    /** The paywall opened online, with a store the test answers (storeAnswers). */
    private static ActivityScenario<PurchaseDefaultActivity> paywallOnlineWithAStore(Application app) throws Exception {
        // The setup must come first, so the launched screen starts against the prepared network
        // and cache.
        onlineWithAStoreTheTestAnswers(app);
        return ActivityScenario.launch(new Intent(app, PurchaseDefaultActivity.class));
    }

    /** The loaded paywall redraws when its model changes: a restore that finds nothing is told. */
    @Test
    public void aRestoreThatFindsNothingIsToldOnThePaywall() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        paywallOnlineWithAStore(app).onActivity(paywall -> {
            storeAnswers();
            ((PaywallViewModel) paywall.purchaseManager).restoreCallback.onResult(Boolean.FALSE);
            // The toast is shown by posted work, so the looper is run before the latest toast is
            // read.
            ShadowLooper.idleMainLooper();
            // Compared with the string resource, so the check holds in any locale the resources
            // provide.
            assertEquals(app.getString(R.string.purchase_nothing_to_restore_title), ShadowToast.getTextOfLatestToast());
        });
    }

    /** Once the store's plans are in, a user who never had a trial can start one with the buy button. */
    @Test
    public void withTheStoresPlansTheBuyButtonStartsTheFreeTrial() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        paywallOnlineWithAStore(app).onActivity(paywall -> {
            storeAnswers();
            View buy = paywall.findViewById(R.id.layout_buy_button);
            // The input is enabled only once the store has answered and the plans are known.
            assertTrue(buy.findViewById(R.id.input).isEnabled());
            // The cached yearly and monthly plans both have a free first phase, which matches the
            // trial label expected here.
            assertEquals(app.getString(R.string.start_free_trial), ((TextView) buy.findViewById(R.id.text)).getText().toString());
        });
    }

    /** The buy button of the loaded paywall asks the store to buy the chosen plan. */
    @Test
    public void theBuyButtonAsksTheStoreToBuyTheChosenPlan() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        paywallOnlineWithAStore(app).onActivity(paywall -> {
            storeAnswers();
            BillingConnection connection = (BillingConnection) Modules.getInstance(ResultListener3.class);
            // Records the queue size first so the check counts only what the click adds.
            int waiting = connection.waitingForClient.size();
            paywall.findViewById(R.id.layout_buy_button).findViewById(R.id.background).performClick();
            assertEquals(waiting + 1, connection.waitingForClient.size());
            assertTrue(connection.waitingForClient.get(waiting) instanceof RestoreTask);
        });
    }

    /** The buy button's label is readable: its colour is not the colour of the button's card. */
    @Test
    public void theBuyButtonsLabelStandsOutFromItsCard() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        paywallOnlineWithAStore(app).onActivity(paywall -> {
            storeAnswers();
            View buy = paywall.findViewById(R.id.layout_buy_button);
            // The card's colour list is reduced to its default colour to compare it with the
            // label's current text colour.
            int card = ((MaterialCardView) buy.findViewById(R.id.background)).getCardBackgroundColor().getDefaultColor();
            assertNotEquals(card, ((TextView) buy.findViewById(R.id.text)).getCurrentTextColor());
        });
    }

    /** The paywall's close button shows its cross, so the user sees how to leave. */
    @Test
    public void theCloseButtonShowsItsCross() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // No storeAnswers call here, so the cross is checked before the store has answered.
        paywallOnlineWithAStore(app).onActivity(paywall ->
                assertNotNull(((ImageView) ((CircleButton) paywall.findViewById(R.id.icon_close)).binding.iconView).getDrawable()));
    }

    /** The monthly card sells the monthly plan at its price. */
    @Test
    public void theMonthlyCardShowsTheMonthlyPlansPrice() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        paywallOnlineWithAStore(app).onActivity(paywall -> {
            storeAnswers();
            // Redraws the plan cards from the cached details now that the store has answered.
            paywall.refreshState();
            // "$4.99" is the formatted price given to the monthly plan in
            // onlineWithAStoreTheTestAnswers.
            assertEquals("$4.99", ((TextView) paywall.findViewById(R.id.card_monthly).findViewById(R.id.text_price)).getText().toString());
        });
    }

    /** Tapping a plan card on the loaded paywall makes it the chosen plan. */
    @Test
    public void aTappedPlanCardBecomesTheChosenPlan() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        paywallOnlineWithAStore(app).onActivity(paywall -> {
            storeAnswers();
            paywall.refreshState();
            paywall.findViewById(R.id.card_lifetime).performClick();
            // The lifetime card maps to the one-time INAPP_PREMIUM product.
            assertEquals(PURCHASE.INAPP_PREMIUM, ((PaywallViewModel) paywall.purchaseManager).selectedPurchase);
        });
    }

    /** A purchase that makes the user premium on the open paywall thanks them; the thank-you button goes on to the main screen. */
    @Test
    public void aPurchaseOnThePaywallOpensTheThankYouScreenWhichGoesOnToTheMainScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A one-element array carries the activity out of the lambda, because a captured local
        // must be effectively final.
        PurchaseDefaultActivity[] paywall = new PurchaseDefaultActivity[1];
        paywallOnlineWithAStore(app).onActivity(activity -> {
            storeAnswers();
            paywall[0] = activity;
        });

        // Paid only here, by the test: the purchase went through.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        // Checked outside onActivity, after the account change alone made the paywall finish.
        assertTrue(paywall[0].isFinishing());
        Intent thankYou = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumThankYouActivity.class.getName(), thankYou.getComponent().getClassName());

        // The thank-you screen's close button reacts to a click on its background view.
        ActivityScenario.<PremiumThankYouActivity>launch(thankYou).onActivity(screen ->
                screen.findViewById(R.id.close_button).findViewById(R.id.background).performClick());
        // The next recorded start is the main screen the thank-you button opened.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The onboarding paywall's close cross is its own exit (logged as such), not a back press. */
    @Test
    public void theOnboardingPaywallsCloseCrossLeavesThroughItsCloseAction() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The setup is needed here only so the onboarding paywall opens with a store instead of
        // moving straight on.
        onlineWithAStoreTheTestAnswers(app);
        ActivityScenario.<PurchaseOnboardingActivity>launch(new Intent(app, PurchaseOnboardingActivity.class)).onActivity(paywall -> {
            paywall.findViewById(R.id.icon_close).performClick();
            // Events are checked as the text of the logged list, so the close event must appear
            // and the back-press event must not.
            assertTrue(EventLogger.events().toString().contains("onboarding_premium_screen_close_btn_clic"));
            assertFalse(EventLogger.events().toString().contains("onboarding_premium_screen_back_pressed"));
        });
        // After its close action, the onboarding paywall still moves on to the main screen.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
