/*
 * Covers the units settings screen and the default units onboarding picks. Tapping weight and
 * height rows stores the chosen units, and a pick survives recreating the activity. Onboarding
 * started under a US or UK locale chooses pounds together with feet or centimeters. The units are
 * read back from the SettingsProvider that Modules returns for UnitProvider2.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.view.common.MeasureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Modules;
import unnamed.SettingsProvider;
import unnamed.UnitProvider2;

@RunWith(RobolectricTestRunner.class)
public class UnitsActivityTest {
    @Test
    public void tappingStonesAndCentimetersStoresThemAsPreferredUnits() {
        try (ActivityScenario<UnitsActivity> scenario = ActivityScenario.launch(UnitsActivity.class)) {
            scenario.onActivity(activity -> {
                // Weight rows: pounds, kilogram, stones, each followed by a divider; a tap on a row checks it.
                ViewGroup weights = activity.findViewById(R.id.container_weight_units);
                // Because a divider follows each row, child 4 is stones, 0 is pounds and 2 is
                // kilogram, matching the rows asserted unchecked below.
                weights.getChildAt(4).performClick();
                ViewGroup heights = activity.findViewById(R.id.container_height_length_units);
                // Child 2 of the height group is the centimeters row, as the assertion below
                // expects.
                heights.getChildAt(2).performClick();
                // The other rows of the group are unchecked.
                assertFalse(((RadioButton) weights.getChildAt(0).findViewById(R.id.radio_button)).isChecked());
                assertFalse(((RadioButton) weights.getChildAt(2).findViewById(R.id.radio_button)).isChecked());
            });
        }
        // The provider is read after the scenario closes, so what is checked is the stored unit,
        // not the screen's state.
        SettingsProvider settings = (SettingsProvider) Modules.getInstance(UnitProvider2.class);
        assertEquals(MeasureUnit.STONES, settings.getWeightUnit());
        assertEquals(MeasureUnit.CENTIMETER, settings.getHeightUnit());
    }

    @Test
    public void pickedUnitStaysPickedWhenTheScreenIsRecreated() {
        try (ActivityScenario<UnitsActivity> scenario = ActivityScenario.launch(UnitsActivity.class)) {
            // Child 0 of the weight group is the pounds row.
            scenario.onActivity(activity -> ((ViewGroup) activity.findViewById(R.id.container_weight_units)).getChildAt(0).performClick());
            // A rotation restores the rows' saved states; each row's button shares one id.
            scenario.recreate();
            scenario.onActivity(activity -> assertTrue(((RadioButton) ((ViewGroup) activity.findViewById(R.id.container_weight_units))
                    .getChildAt(0).findViewById(R.id.radio_button)).isChecked()));
        }
        assertEquals(MeasureUnit.POUNDS, ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit());
    }

    /**
     * The units are read while onboarding is open, and the locale it starts under comes from each
     * test's Config qualifiers.
     */
    private static SettingsProvider unitsAfterOnboardingStarts() {
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            return (SettingsProvider) Modules.getInstance(UnitProvider2.class);
        }
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void onboardingOnAUsDeviceChoosesPoundsAndFeet() {
        final SettingsProvider settings = unitsAfterOnboardingStarts();
        assertEquals(MeasureUnit.POUNDS, settings.getWeightUnit());
        assertEquals(MeasureUnit.FEET_AND_INCH, settings.getHeightUnit());
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void onboardingOnAUkDeviceChoosesPoundsAndCentimeters() {
        final SettingsProvider settings = unitsAfterOnboardingStarts();
        assertEquals(MeasureUnit.POUNDS, settings.getWeightUnit());
        assertEquals(MeasureUnit.CENTIMETER, settings.getHeightUnit());
    }
}
