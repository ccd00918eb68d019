/*
 * Launches the checkpoint-split screen for a result with a goal from 90 to 80 kg that is already
 * set to 2 checkpoints, turns its wheel to 4 and presses continue. It checks the wheel's start
 * value and range against the data that was passed in, then the count and per-checkpoint weight
 * the screen holds after the wheel settles, and finally the result code and count the screen hands
 * back.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.view.common.MeasureUnit;
import com.shawnlin.numberpicker.NumberPicker;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SplitGoalData;

@RunWith(RobolectricTestRunner.class)
public class SplitGoalToCheckpointsActivityTest {
    @Test
    public void thePickedNumberOfCheckpointsGoesBackToTheGoalFlow() {
        // 90 to 80 kg: the wheel offers 0 to the most checkpoints the gap takes.
        SplitGoalData data = new SplitGoalData(90f, 80f, MeasureUnit.KILOGRAM, 0, null)
                .withCount(ApplicationProvider.getApplicationContext(), 2);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SplitGoalToCheckpointsActivity.class)
                .putExtra("SPLIT_TO_CHECKPOINTS_DATA", data);
        // launchActivityForResult makes getResult readable after the continue click finishes the
        // screen, and the try-with-resources closes the scenario afterwards.
        try (ActivityScenario<SplitGoalToCheckpointsActivity> scenario = ActivityScenario.launchActivityForResult(intent)) {
            scenario.onActivity(activity -> {
                NumberPicker wheel = activity.findViewById(R.id.pounds_picker);
                assertEquals(2, wheel.getValue());
                assertEquals(data.getMaxCount(), wheel.getMaxValue());
                // The user turns the wheel to 4: the 10 kg split into five parts of 2 kg.
                settle(wheel, 4);
                assertEquals(4, activity.splitGoalData.checkpointProgress.count);
                // The formatted weight can hold a non-breaking space between number and unit, so
                // it is turned into a plain space before the text is compared.
                assertEquals("2.0 kg", activity.splitGoalData.checkpointProgress.checkpointValue.replace('\u00A0', ' '));
                activity.findViewById(R.id.button_continue).findViewById(R.id.background).performClick();
            });
            // Both result checks run outside onActivity, after the click has set the result.
            assertEquals(110, scenario.getResult().getResultCode());
            assertEquals(4, scenario.getResult().getResultData().getIntExtra("NUMBER_OF_CHECKPOINTS", -1));
        }
    }
}
