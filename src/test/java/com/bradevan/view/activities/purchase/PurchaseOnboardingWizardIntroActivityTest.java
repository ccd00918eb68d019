/*
 * Walks the purchase onboarding intro through its steps by tapping continue and reading the
 * intents Robolectric's shadow application records. Robolectric records a started activity instead
 * of showing it, so the test launches the recorded STEP 2 intent itself. It then checks that
 * screen's subtitle for the long date five days ahead and that its continue starts the wizard
 * activity.
 */
package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ButtonsLayoutBinding;
import unnamed.DateTimeFormatUtils;

@RunWith(RobolectricTestRunner.class)
public class PurchaseOnboardingWizardIntroActivityTest {
    @Test
    public void continueOnTheIntroOpensTheReminderStepAndThenThePlans() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<PurchaseOnboardingWizardIntroActivity> scenario =
                ActivityScenario.launch(new Intent(app, PurchaseOnboardingWizardIntroActivity.class));
        // The click goes to the background view inside the button's binding; the next line reads
        // only what this click started.
        scenario.onActivity(activity -> ((ButtonsLayoutBinding) activity.viewBinding).rectangleButton.views.background.performClick());
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseOnboardingWizardIntroActivity.class.getName(), next.getComponent().getClassName());
        // The fallback of 0 makes a missing STEP extra fail this check instead of passing it.
        assertEquals(2, next.getIntExtra("STEP", 0));

        // The reminder step tells when the trial reminder comes; its continue opens the plans (step 3).
        ActivityScenario<PurchaseOnboardingWizardIntroActivity> reminder = ActivityScenario.launch(next);
        reminder.onActivity(activity -> {
            // Checked with contains, so the subtitle may hold other text around the date that
            // formatLongDate gives for today plus five days.
            assertTrue(((ButtonsLayoutBinding) activity.viewBinding).textSubtitle.getText().toString()
                    .contains(DateTimeFormatUtils.formatLongDate(LocalDate.now().plusDays(5L))));
            ((ButtonsLayoutBinding) activity.viewBinding).rectangleButton.views.background.performClick();
        });
        // getNextStartedActivity removes each intent it returns, so this reads the intent from the
        // second screen's tap, not the first.
        assertEquals(PurchaseOnboardingWizardActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
