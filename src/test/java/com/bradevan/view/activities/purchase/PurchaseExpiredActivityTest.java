/*
 * Robolectric tests of the expired-subscription screen, which is opened through
 * AppHelpers.startPurchaseExpiredScreen with an ExpirationArgs made from a number and a date.
 * Without a store, the tests check which visit time AppPreferences keeps for each number and that
 * the "not available" screen follows. With the store set up by PurchaseDefaultActivityTest's
 * static helpers, they check plan choice, the terms row and both exits. These tests give
 * ExpirationArgs the numbers 0, 1 and 2: 1 writes the expiring-soon time, 2 writes the cancelled
 * time, and 0 leaves the expiring-soon time at 0.
 */
package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppHelpers;
import unnamed.AppPreferences;
import unnamed.EventLogger;
import unnamed.ExpirationArgs;

@RunWith(RobolectricTestRunner.class)
public class PurchaseExpiredActivityTest {
    /** The screen the program starts for these expiration details, from a screen of its own. */
    private static Intent expiredScreenStarted(Application app, ExpirationArgs args) {
        // A bare activity set up by Robolectric serves as the screen that starts the expired
        // screen.
        AppHelpers.startPurchaseExpiredScreen(Robolectric.buildActivity(Activity.class).setup().get(), args, "test");
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void expiringSoonScreenRemembersItsVisitAndFindsNoStore() {
        Application app = ApplicationProvider.getApplicationContext();
        // The main screen opens it on resume when a subscription is about to expire.
        Intent screen = expiredScreenStarted(app, new ExpirationArgs(1, LocalDate.now().plusDays(3)));
        assertEquals(PurchaseExpiredActivity.class.getName(), screen.getComponent().getClassName());

        // Launching the screen is what writes the visit time. With no store it then starts the
        // "not available" screen.
        ActivityScenario.launch(screen);
        // Any time after zero shows that the launch wrote the visit.
        assertTrue(AppPreferences.get(AppPreferences.lastTimeExpiringSoonSubscriptionScreenHasBeenVisited) > 0L);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumNotAvailableActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void canceledScreenRemembersItsVisitAndTheExpiredOneRecordsNothing() {
        Application app = ApplicationProvider.getApplicationContext();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // The number 2 with a date five days ahead writes the cancelled-subscription visit time.
        AppHelpers.startPurchaseExpiredScreen(main, new ExpirationArgs(2, LocalDate.now().plusDays(5)), "test");
        ActivityScenario.launch(Shadows.shadowOf(app).getNextStartedActivity());
        assertTrue(AppPreferences.get(AppPreferences.lastTimeCancelledSubscriptionScreenHasBeenVisited) > 0L);
        assertEquals(PremiumNotAvailableActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The number 0 with yesterday's date opens the screen a second time from the same starter.
        AppHelpers.startPurchaseExpiredScreen(main, new ExpirationArgs(0, LocalDate.now().minusDays(1)), "test");
        ActivityScenario.launch(Shadows.shadowOf(app).getNextStartedActivity());
        // The expiring-soon time is still 0 after this screen ran.
        assertEquals(0L, (long) AppPreferences.get(AppPreferences.lastTimeExpiringSoonSubscriptionScreenHasBeenVisited));
        assertEquals(PremiumNotAvailableActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Tapping the yearly card of the loaded canceled screen makes it the chosen plan. */
    @Test
    public void aTappedPlanCardBecomesTheChosenPlan() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PurchaseDefaultActivityTest.onlineWithAStoreTheTestAnswers(app);
        ActivityScenario.<PurchaseExpiredActivity>launch(expiredScreenStarted(app, new ExpirationArgs(2, LocalDate.now().plusDays(5)))).onActivity(screen -> {
            PurchaseDefaultActivityTest.storeAnswers();
            // Redraws the offer cards from the cached plans after the store has answered, so the
            // tap reaches a card that is filled in.
            screen.updateOfferUi();
            screen.findViewById(R.id.card_yearly).performClick();
            // The screen keeps the chosen plan on its presenter, not on a view model.
            assertEquals(PURCHASE.SUBSCRIPTION_YEARLY, screen.presenter.selectedPurchase);
        });
    }

    /** The terms row of the expired screen opens the terms of use. */
    @Test
    public void theTermsRowOpensTheTermsOfUse() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PurchaseDefaultActivityTest.onlineWithAStoreTheTestAnswers(app);
        ActivityScenario.<PurchaseExpiredActivity>launch(expiredScreenStarted(app, new ExpirationArgs(0, LocalDate.now().minusDays(1))))
                .onActivity(screen -> screen.findViewById(R.id.button_action).performClick());
        // Only the action is checked: the row starts a VIEW intent, whatever address it carries.
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(app).getNextStartedActivity().getAction());
    }

    /** Back and the close cross of the expired screen are the way out to the free version: each goes through the continuation check. */
    @Test
    public void backAndTheCloseCrossOfTheExpiredScreenContinueWithTheFreeVersion() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PurchaseDefaultActivityTest.onlineWithAStoreTheTestAnswers(app);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Two passes: pass 0 leaves with back, pass 1 with the close cross. Each pass starts a new
        // screen from the same starter.
        for (int exit = 0; exit < 2; exit++) {
            final boolean back = exit == 0;
            // A null date is passed with 0 here; the exits do not depend on it.
            AppHelpers.startPurchaseExpiredScreen(main, new ExpirationArgs(0, null), "test");
            ActivityScenario.<PurchaseExpiredActivity>launch(Shadows.shadowOf(app).getNextStartedActivity()).onActivity(screen -> {
                // The log's size is taken first so the check covers only this pass's events.
                int before = EventLogger.events().size();
                if (back) {
                    screen.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    screen.findViewById(R.id.icon_close).performClick();
                }
                assertTrue(EventLogger.events().subList(before, EventLogger.events().size()).toString()
                        .contains("p_ui_continue_with_free_version"));
                // Each exit must also finish the screen, not only log the continuation.
                assertTrue(screen.isFinishing());
            });
        }
    }
}
