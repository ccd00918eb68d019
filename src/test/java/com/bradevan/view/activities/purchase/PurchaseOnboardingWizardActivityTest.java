package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.receivers.TrialReminderReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppPreferences;
import unnamed.BillingManager;
import unnamed.Modules;
import unnamed.WizardBinding;

@RunWith(RobolectricTestRunner.class)
public class PurchaseOnboardingWizardActivityTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Without a store the wizard has nothing to sell: it closes, skipping billing, unsubscribed. */
    @Test
    public void withoutAStoreTheWizardClosesUnsubscribed() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<PurchaseOnboardingWizardActivity> scenario =
                ActivityScenario.launchActivityForResult(new Intent(app, PurchaseOnboardingWizardActivity.class));
        assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
        assertFalse(scenario.getResult().getResultData().getBooleanExtra("HAS_BEEN_SUBSCRIBED", true));
    }

    @Test
    public void pricesStillLoadingAfterTwoSecondsShowTheLoadingTexts() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<PurchaseOnboardingWizardActivity> scenario = onlineWizard(app);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        scenario.onActivity(activity -> {
            assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_text).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_hint).getVisibility());
        });
    }

    /** With a store online, the wizard loads the store's plans and its button can buy one. */
    @Test
    public void withTheStoresPlansTheWizardsButtonCanBuy() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        onlineWizard(app).onActivity(activity -> {
            PurchaseDefaultActivityTest.storeAnswers();
            assertTrue(((WizardBinding) ((PurchaseOnboardingWizardActivity) activity).binding).button.isEnabled());
        });
    }

    /** Once its plans are in, the wizard has the yearly plan chosen, with its trial, before any card is tapped. */
    @Test
    public void theLoadedWizardHasTheYearlyPlanChosen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        onlineWizard(app).onActivity(activity -> {
            PurchaseDefaultActivityTest.storeAnswers();
            assertEquals(PURCHASE.SUBSCRIPTION_YEARLY, ((BillingManager) ((PurchaseOnboardingWizardActivity) activity).billingClient).selectedPurchase);
            assertEquals(app.getString(R.string.start_free_trial),
                    ((WizardBinding) ((PurchaseOnboardingWizardActivity) activity).binding).titleView.getText().toString());
        });
    }

    /** Tapping the monthly plan's card on the loaded wizard chooses it, and the footnote tells its monthly price. */
    @Test
    public void aTappedPlanCardBecomesTheWizardsChosenPlan() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        onlineWizard(app).onActivity(activity -> {
            PurchaseDefaultActivityTest.storeAnswers();
            activity.findViewById(R.id.card_monthly).findViewById(R.id.card).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(PURCHASE.SUBSCRIPTION_MONTHLY, ((BillingManager) ((PurchaseOnboardingWizardActivity) activity).billingClient).selectedPurchase);
            assertEquals(app.getString(R.string.just_x_per_month, "$4.99"),
                    ((WizardBinding) ((PurchaseOnboardingWizardActivity) activity).binding).footnoteView.getText().toString());
        });
    }

    /** The close button of the loaded wizard ends it, unsubscribed, once onboarding is saved. */
    @Test
    public void theCloseButtonEndsTheWizardUnsubscribed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        onlineWizard(app).onActivity(activity -> {
            PurchaseDefaultActivityTest.storeAnswers();
            activity.findViewById(R.id.button_close).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
            assertFalse(Shadows.shadowOf(activity).getResultIntent().getBooleanExtra("HAS_BEEN_SUBSCRIBED", true));
        });
    }

    /** Premium restored while the wizard is open ends it as subscribed (its restore listener). */
    @Test
    public void aRestoreThatMakesTheUserPremiumClosesTheWizardAsSubscribed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PurchaseOnboardingWizardActivity[] wizard = new PurchaseOnboardingWizardActivity[1];
        onlineWizard(app).onActivity(activity -> wizard[0] = (PurchaseOnboardingWizardActivity) activity);

        // Paid only here, by the test: a restore that found a valid purchase.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        assertTrue(wizard[0].isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(wizard[0]).getResultCode());
        assertTrue(Shadows.shadowOf(wizard[0]).getResultIntent().getBooleanExtra("HAS_BEEN_SUBSCRIBED", false));
    }

    /** A trial bought from the wizard (a trial-eligible user on the yearly plan) schedules the trial reminder in 5 days. */
    @Test
    public void aTrialBoughtFromTheWizardSchedulesTheTrialReminder() throws Exception {
        // Days of 24 hours: no clock change (summer time) falls within the five days.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = ApplicationProvider.getApplicationContext();
        PurchaseOnboardingWizardActivity[] wizard = new PurchaseOnboardingWizardActivity[1];
        onlineWizard(app).onActivity(activity -> {
            PurchaseDefaultActivityTest.storeAnswers();
            wizard[0] = (PurchaseOnboardingWizardActivity) activity;
            // The store's answers, set by the test: the user may start a trial and has the yearly plan chosen.
            ((BillingManager) wizard[0].billingClient).trialEligible = Boolean.TRUE;
            ((BillingManager) wizard[0].billingClient).selectedPurchase = PURCHASE.SUBSCRIPTION_YEARLY;
        });

        // Paid only here, by the test: the purchase went through.
        long before = System.currentTimeMillis();
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        long reminder = AppPreferences.get(AppPreferences.trialReminderTime);
        assertTrue(Math.abs(reminder - before - TimeUnit.DAYS.toMillis(5)) < TimeUnit.MINUTES.toMillis(1));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(Shadows.shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm -> alarm.operation != null
                && TrialReminderReceiver.class.getName().equals(Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())));
    }

    /** The wizard opened online, with a store the test answers for. */
    private static ActivityScenario<PurchaseOnboardingWizardActivity> onlineWizard(Application app) throws Exception {
        PurchaseDefaultActivityTest.onlineWithAStoreTheTestAnswers(app);
        return ActivityScenario.launch(new Intent(app, PurchaseOnboardingWizardActivity.class));
    }
}
