package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ButtonsLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class PurchaseOnboardingWizardIntroActivityTest {
    @Test
    public void continueOnTheIntroOpensTheReminderStep() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<PurchaseOnboardingWizardIntroActivity> scenario =
                ActivityScenario.launch(new Intent(app, PurchaseOnboardingWizardIntroActivity.class));
        scenario.onActivity(activity -> ((ButtonsLayoutBinding) activity.viewBinding).rectangleButton.views.background.performClick());
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseOnboardingWizardIntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("STEP", 0));
    }
}
