/*
 * Drives the special-offer module through its effects on the main screen. The static
 * withPlayBilling helper, shared with other tests, sets the onboarding flag and registers the Play
 * Store billing service with the package manager. Each test then starts an offer directly on the
 * module fetched from Modules and launches the main screen. It checks the banner's countdown and
 * subtitle, which taps reach the tab or the paywall, the paywall's accent colour, and the crown's
 * dot clearing when the end receiver runs. One test instead clears the running offer and runs
 * start-up to see the offer restored.
 */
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
import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.receivers.SpecialOfferEndReceiver;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivityTest;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppPreferences;
import unnamed.AppStartupRunner;
import unnamed.MainBinding;
import unnamed.Modules;
import unnamed.OfferService;
import unnamed.SpecialOfferModule;
import unnamed.StartupTracker2;
import unnamed.TimeWindow;

/** A running special offer: the main screen shows its banner with a countdown, the crown opens the offer paywall, and a new process gets it back at start-up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySpecialOfferTest {

    /** Onboarding done, and the device has the Play Store's billing service (the store still answers unpaid). */
    static Application withPlayBilling() {
        Application app = ApplicationProvider.getApplicationContext();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // A resolve entry for the billing bind intent, so the package manager reports the service
        // as present when it is queried.
        ResolveInfo billing = new ResolveInfo();
        billing.serviceInfo = new ServiceInfo();
        billing.serviceInfo.packageName = "com.android.vending";
        billing.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), billing);
        return app;
    }

    /** A new process holds no running offer; the app's start-up brings back the one still within its window. */
    @Test
    public void theAppsStartUpRestoresTheRunningOffer() {
        withPlayBilling();
        SpecialOfferModule offers = (SpecialOfferModule) Modules.getInstance(OfferService.class);
        // Started a minute ago (60,000 ms), so the offer is still inside its window when start-up
        // checks it.
        offers.startSpecialOffer(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, System.currentTimeMillis() - 60000);
        // Dropping the field leaves the module as a new process would find it, with only what the
        // start call kept beyond this field.
        offers.runningOffer = null;
        ((AppStartupRunner) Modules.getInstance(StartupTracker2.class)).runStartup();
        assertTrue(offers.hasRunningOffer());
    }

    @Test
    public void aStartedOfferShowsItsBannerAndTheCrownOpensTheOfferPaywall() {
        Application app = withPlayBilling();

        SpecialOfferModule offers = (SpecialOfferModule) Modules.getInstance(OfferService.class);
        // The precondition: with billing present and no purchase, the module must accept offers
        // before one is started.
        assertTrue(offers.canReceiveOffers());
        offers.startSpecialOffer(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, System.currentTimeMillis());

        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(main -> {
                // The banner container holds the countdown and second-row texts that are looked up
                // by id below.
                View banner = ((MainBinding) main.binding).bannerContainer;
                assertEquals(View.VISIBLE, banner.getVisibility());
                // Only checks that some countdown text is set, not its value, which depends on the
                // clock.
                assertTrue(((TextView) banner.findViewById(R.id.text_countdown)).getText().length() > 0);
                assertEquals(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER.getTimer().getSubtitleActive(main),
                        ((TextView) banner.findViewById(R.id.text_second_row)).getText().toString());
                ((MainBinding) main.binding).topBar.iconCrown.performClick();
            });
        }
        // Read after the scenario has closed, since started intents stay queued in the
        // application's shadow.
        assertEquals(PurchaseOfferActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each offer's banner is a bar above the tabs: the tab's page above it takes its own taps, the bar opens the offer paywall. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theOfferBannerLeavesTheTabUsableAndOpensThePaywall() {
        // The fixed w411dp-h891dp screen gives the views real sizes and positions, which the
        // touches below rely on.
        Application app = withPlayBilling();
        SpecialOfferModule offers = (SpecialOfferModule) Modules.getInstance(OfferService.class);
        // Runs once for an offer timed from the install and once for a holiday offer, since each
        // offer draws its own banner.
        for (TimeWindow offer : new TimeWindow[]{INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, HOLIDAY_SPECIAL_OFFER.WINTER_OFFER}) {
            // Cleared before each start, so every turn begins with no running offer, as the first
            // turn did.
            offers.runningOffer = null;
            offers.startSpecialOffer(offer, System.currentTimeMillis());
            try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
                scenario.onActivity(main -> {
                    // A touch on the tab's own button must reach the page above the bar and start
                    // the entry screen.
                    MainScreenFixtures.touch(main.findViewById(R.id.btn_track_weight));
                    assertEquals(EntryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                    // A touch on the bar's clickable area must open the offer paywall instead.
                    MainScreenFixtures.touch(((MainBinding) main.binding).bannerContainer.findViewById(R.id.clickable));
                    assertEquals(PurchaseOfferActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                });
            }
        }
    }

    /** During a holiday offer the crown opens the offer paywall, whose countdown is in the offer's own colour. */
    @Test
    public void theHolidayOffersPaywallCountsDownInTheOffersColour() throws Exception {
        Application app = withPlayBilling();
        // Adds the online store set-up used by the purchase screen tests, on top of the billing
        // service.
        PurchaseDefaultActivityTest.onlineWithAStoreTheTestAnswers(app);
        HOLIDAY_SPECIAL_OFFER offer = HOLIDAY_SPECIAL_OFFER.WINTER_OFFER;
        ((SpecialOfferModule) Modules.getInstance(OfferService.class)).startSpecialOffer(offer, System.currentTimeMillis());

        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(main -> ((MainBinding) main.binding).topBar.iconCrown.performClick());
        }
        // Launching the intent the crown queued creates the paywall itself, whose countdown view
        // the check reads.
        try (ActivityScenario<PurchaseOfferActivity> paywall = ActivityScenario.launch(shadowOf(app).getNextStartedActivity())) {
            // The accent is a colour resource, so it is resolved through the screen before being
            // compared with the text's current colour.
            paywall.onActivity(screen -> assertEquals(screen.getColor(offer.getTimer().getAccentColor().colorRes),
                    ((TextView) screen.findViewById(R.id.text_countdown)).getCurrentTextColor()));
        }
    }

    /** The crown's dot marks the running offer while the main screen is shown: it goes when the offer's end alarm fires. */
    @Test
    public void theCrownsDotGoesWhenTheOfferEndsOnTheShownMainScreen() {
        Application app = withPlayBilling();
        SpecialOfferModule offers = (SpecialOfferModule) Modules.getInstance(OfferService.class);
        offers.startSpecialOffer(INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER, System.currentTimeMillis());

        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            // The dot is visible while the offer runs.
            scenario.onActivity(main -> assertEquals(View.VISIBLE, ((MainBinding) main.binding).topBar.redDot.root.getVisibility()));
            // Calls the end receiver directly, as the offer's end alarm would, without any real
            // alarm firing.
            new SpecialOfferEndReceiver().onReceive(app, new Intent(app, SpecialOfferEndReceiver.class));
            // Runs what the receiver left on the main looper, so the main screen's update is done
            // before the dot is read.
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> assertEquals(View.GONE, ((MainBinding) main.binding).topBar.redDot.root.getVisibility()));
        }
    }
}
