/*
 * A single Robolectric test starts the ideal weight picker for a result, with an IdealWeightData
 * extra in kilograms. It presses Continue and checks both the result code and the weight the
 * screen hands back.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.view.common.MeasureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IdealWeightData;

@RunWith(RobolectricTestRunner.class)
public class SelectIdealWeightActivityTest {
    @Test
    public void continueReturnsTheWeightRoundedToNinePointNineInKilogramsAsTheGoalFlowsTargetWeight() {
        // The extra carries 72.3 kg, while the assertion below expects 72.9. The screen therefore
        // does not return the weight it was given, but one rounded as the test's name describes.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectIdealWeightActivity.class)
                .putExtra("SELECT_IDEAL_WEIGHT_DATA", new IdealWeightData("plan", 50f, 80f, 72.3f, MeasureUnit.KILOGRAM));
        try (ActivityScenario<SelectIdealWeightActivity> scenario = ActivityScenario.launchActivityForResult(intent)) {
            // The click goes to the inner view with id background inside the Continue button,
            // because that view carries the listener.
            scenario.onActivity(activity -> activity.findViewById(R.id.button_continue).findViewById(R.id.background).performClick());
            // The goal flow (CreateGoalResultHandler, step 0) takes a target weight as result 109 with TARGET_WEIGHT.
            assertEquals(109, scenario.getResult().getResultCode());
            // The 0.001 tolerance absorbs float error, and the 0f default makes a result without
            // TARGET_WEIGHT fail the check.
            assertEquals(72.9f, scenario.getResult().getResultData().getFloatExtra("TARGET_WEIGHT", 0f), 0.001f);
        }
    }
}
