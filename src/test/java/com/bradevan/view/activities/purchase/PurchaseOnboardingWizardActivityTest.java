package com.bradevan.view.activities.purchase;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.WizardBinding;

@RunWith(RobolectricTestRunner.class)
public class PurchaseOnboardingWizardActivityTest {
    @Test
    public void withoutStorePricesThePlanCannotBeBought() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<PurchaseOnboardingWizardActivity> scenario =
                ActivityScenario.launch(new Intent(app, PurchaseOnboardingWizardActivity.class));
        scenario.onActivity(activity -> assertFalse(((WizardBinding) activity.binding).button.isEnabled()));
    }
}
