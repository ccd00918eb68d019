package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorActivityTest {
    @Test
    public void weightAndHeightGiveTheBmiAndItsCategory() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BmiCalculatorActivity.class)
                .putExtra("WEIGHT", 90f).putExtra("HEIGHT", 175f);
        try (ActivityScenario<BmiCalculatorActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                // 90 kg / (1.75 m)^2 = 29.4: overweight.
                assertEquals("29.4", ((TextView) activity.findViewById(R.id.text_value)).getText().toString());
                assertEquals(activity.getString(R.string.bmi_overweight),
                        ((TextView) activity.findViewById(R.id.text_label)).getText().toString());
            });
        }
    }
}
