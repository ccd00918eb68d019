/*
 * Robolectric tests for the BMI calculator screen. Each test launches the activity through
 * calculatorFor with weight and height extras, then reads or clicks its views inside onActivity
 * callbacks. A click that opens a bottom sheet or switches the selector leaves work queued on the
 * main looper, so the tests idle that looper before the next check. The sheets are looked up by
 * the fragment tags "height" and "weight", their wheels are set and the save button is pressed,
 * after which the shown BMI reflects the new value. Category rows are read by enum ordinal, so the
 * row order has to follow BmiCategory's declaration order.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.view.entities.BmiCategory;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AchievementDao;
import unnamed.NumberPickerBottomSheet;
import unnamed.ScreenBinding3;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorActivityTest {
    @Test
    public void weightAndHeightGiveTheBmiAndItsCategory() {
        // Try-with-resources closes the scenario at the end of the test, which destroys the
        // activity before the next test launches its own.
        try (ActivityScenario<BmiCalculatorActivity> scenario = calculatorFor(90f, 175f)) {
            scenario.onActivity(activity -> {
                // 90 kg / (1.75 m)^2 = 29.4: overweight.
                assertEquals("29.4", ((TextView) activity.findViewById(R.id.text_value)).getText().toString());
                // The label is compared with the string resource rather than with literal text, so
                // the check does not depend on the translation.
                assertEquals(activity.getString(R.string.bmi_overweight),
                        ((TextView) activity.findViewById(R.id.text_label)).getText().toString());
            });
        }
    }

    @Test
    public void aBmiShownAs25IsOverweightAsOnTheBmiTab() {
        try (ActivityScenario<BmiCalculatorActivity> scenario = calculatorFor(76.5f, 175f)) {
            scenario.onActivity(activity -> {
                // 76.5 kg / (1.75 m)^2 = 24.98, shown as 25.0: the category of 25.0.
                assertEquals("25.0", ((TextView) activity.findViewById(R.id.text_value)).getText().toString());
                // The expected label is the one for the rounded, displayed value rather than for
                // the unrounded 24.98.
                assertEquals(activity.getString(R.string.bmi_overweight),
                        ((TextView) activity.findViewById(R.id.text_label)).getText().toString());
            });
        }
    }

    @Test
    public void heightAndWeightPickedInTheSheetsGiveTheNewBmi() {
        try (ActivityScenario<BmiCalculatorActivity> scenario = calculatorFor(90f, 175f)) {
            // Clicking the height row's container adds the height sheet. The idle that follows
            // lets the fragment transaction run before the sheet is looked up by its tag.
            scenario.onActivity(activity -> ((ScreenBinding3) activity.binding).panel.layoutHeight.container.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> {
                // findFragmentByTag returns null if the sheet was never added, so a missing sheet
                // fails this test with a NullPointerException.
                NumberPickerBottomSheet sheet = (NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("height");
                // The wheel starts at the calculator's height, in centimetres.
                assertEquals(175, sheet.valueAdapter.binding.poundsPicker.getValue());
                // setValue jumps straight to 180 without any scroll, which is why the height wheel
                // can be set this way while the weight wheel below is settled instead.
                sheet.valueAdapter.binding.poundsPicker.setValue(180);
                // Save hands the picked value back to the calculator. The idle after this lambda
                // lets the recomputed BMI reach the text view.
                sheet.wheelAdapter.binding.saveButton.performClick();
            });
            shadowOf(Looper.getMainLooper()).idle();
            // 90 kg / (1.80 m)^2 = 27.8.
            scenario.onActivity(activity -> assertEquals("27.8",
                    ((TextView) activity.findViewById(R.id.text_value)).getText().toString()));

            // The weight row's sheet, in kilograms: 81 kg / (1.80 m)^2 = 25.0.
            scenario.onActivity(activity -> ((ScreenBinding3) activity.binding).panel.layoutWeight.container.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> {
                NumberPickerBottomSheet sheet = (NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("weight");
                // The whole-kilogram wheel starts at the calculator's weight; it settles on 81 the way a scroll ends.
                NumberPicker wheel = sheet.valueAdapter.binding.poundsPicker;
                // This wheel shows labels, so getValue is an index into the labels and not a
                // kilogram count. Both the start value and the target are therefore found through
                // the label list.
                List<String> labels = Arrays.asList(wheel.getDisplayedValues());
                assertEquals("90", labels.get(wheel.getValue()));
                // If "81" is not among the labels, indexOf yields -1 and the wheel is asked to
                // settle on an index that does not exist.
                settle(wheel, labels.indexOf("81"));
                sheet.wheelAdapter.binding.saveButton.performClick();
            });
            shadowOf(Looper.getMainLooper()).idle();
            // 81 / (1.80 × 1.80) = 81 / 3.24 = 25.0 exactly.
            scenario.onActivity(activity -> assertEquals("25.0",
                    ((TextView) activity.findViewById(R.id.text_value)).getText().toString()));
        }
    }

    /** The calculator opened on the weight (kg) and height (cm). */
    private static ActivityScenario<BmiCalculatorActivity> calculatorFor(float weight, float height) {
        // The extras are put as floats under "WEIGHT" and "HEIGHT"; the weight is in kilograms and
        // the height in centimetres.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BmiCalculatorActivity.class)
                .putExtra("WEIGHT", weight).putExtra("HEIGHT", height);
        return ActivityScenario.launch(intent);
    }

    @Test
    public void tappingTheWeightAndHeightButtonsOpensTheirSheets() {
        try (ActivityScenario<BmiCalculatorActivity> scenario = calculatorFor(90f, 175f)) {
            // Here the input views are touched through MainScreenFixtures, not the row containers
            // clicked in the sheet test, and each sheet is looked up by its tag straight after.
            scenario.onActivity(activity -> MainScreenFixtures.touch(((ScreenBinding3) activity.binding).panel.layoutHeight.input));
            scenario.onActivity(activity -> assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("height")));
            scenario.onActivity(activity -> MainScreenFixtures.touch(((ScreenBinding3) activity.binding).panel.layoutWeight.input));
            scenario.onActivity(activity -> assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("weight")));
        }
    }

    /**
     * Reads a category's range text: the row at the category's ordinal is bound through
     * AchievementDao.bind and its rangeView text is returned.
     */
    private static String range(LinearLayout rows, BmiCategory category) {
        return ((TextView) AchievementDao.bind(rows.getChildAt(category.ordinal())).rangeView).getText().toString();
    }

    @Test
    public void categoryRowsGiveTheRangesOfTheBmiTab() {
        try (ActivityScenario<BmiCalculatorActivity> scenario = calculatorFor(90f, 175f)) {
            scenario.onActivity(activity -> {
                LinearLayout rows = activity.findViewById(R.id.layout_bmi_rows);
                // There is one row per BmiCategory constant, so the ordinal lookups in range stay
                // inside the list.
                assertEquals(BmiCategory.values().length, rows.getChildCount());
                assertEquals("< 16.0", range(rows, BmiCategory.VERY_SEVERELY_UNDERWEIGHT));
                assertEquals("18.5 - 24.9", range(rows, BmiCategory.NORMAL));
                assertEquals("40.0 <", range(rows, BmiCategory.OBESE_CLASS_3));
                // Only the row of 29.4 (overweight) is marked.
                assertNotNull(rows.getChildAt(BmiCategory.OVERWEIGHT.ordinal()).getBackground());
                assertNull(rows.getChildAt(BmiCategory.NORMAL.ordinal()).getBackground());
                // The selector's weight side gives each category's weight range instead.
                ((ScreenBinding3) activity.binding).selector.findViewById(com.bradevan.view.custom.SelectorView.ITEM_IDS[1]).performClick();
            });
            // The idle lets the rows rebuild after the selector click before the NORMAL row's text
            // is checked for a kilogram unit.
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> assertTrue(range(activity.findViewById(R.id.layout_bmi_rows), BmiCategory.NORMAL).contains("kg")));
        }
    }
}
