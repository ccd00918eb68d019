/*
 * Robolectric tests that drive ProfileActivity through its gender, birthday and height pickers and
 * check where each choice is stored. Each test launches the screen and clicks a row to open a
 * picker fragment. It idles the main looper so the fragment is actually added, drives the picker,
 * and idles again so the save runs. The stored value is checked in AppPreferences or in the
 * ProfileRepository held by Modules, and the gender test also reads it back from the row's
 * description.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.Gender;
import com.bradevan.view.common.MeasureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import unnamed.AppPreferences;
import unnamed.Dialog2;
import unnamed.GenderPicker;
import unnamed.Modules;
import unnamed.NumberPickerBottomSheet;
import unnamed.ProfileBinding;
import unnamed.ProfileRepository;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Test
    public void pickedGenderIsStoredInTheProfile() {
        try (ActivityScenario<ProfileActivity> scenario = ActivityScenario.launch(ProfileActivity.class)) {
            scenario.onActivity(activity -> ((ProfileBinding) activity.viewBinding).itemGender.binding.background.performClick());
            // Showing the sheet is posted to the main looper, so without this idle
            // findFragmentByTag("gender") below would return null.
            shadowOf(Looper.getMainLooper()).idle();
            // The sheet lists male, female, each row followed by a divider.
            scenario.onActivity(activity -> ((LinearLayout) ((GenderPicker) activity.getSupportFragmentManager()
                    .findFragmentByTag("gender")).binding.container).getChildAt(2).performClick());
            // Runs the work posted by the row click, so the sheet's choice reaches the activity
            // before the row text is read.
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> assertEquals(activity.getString(R.string.gender_female),
                    ((ProfileBinding) activity.viewBinding).itemGender.binding.description.getText().toString()));
        }
        // Checked after the scenario closes, so the value must have been persisted and not only
        // shown; the (Integer) then (int) casts unbox the stored object so the int overload of
        // assertEquals compares it with genderCode.
        assertEquals(Gender.FEMALE.genderCode, (int) (Integer) AppPreferences.get(AppPreferences.GENDER));
    }

    @Test
    public void dateOfBirthPickedInTheDialogIsStored() {
        try (ActivityScenario<ProfileActivity> scenario = ActivityScenario.launch(ProfileActivity.class)) {
            scenario.onActivity(activity -> ((ProfileBinding) activity.viewBinding).itemDate.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> {
                // The date dialog is located by type rather than by tag, so any Dialog2 among the
                // fragments is driven.
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof Dialog2) {
                        DatePickerDialog dialog = (DatePickerDialog) ((Dialog2) fragment).getDialog();
                        // DatePicker months are zero-based, so 4 is May and the stored birthday is
                        // expected as 1990-05-17.
                        dialog.updateDate(1990, 4, 17);
                        // The positive button delivers the chosen date to the dialog's date-set
                        // listener; updateDate alone stores nothing.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    }
                }
            });
            // Runs the posted save before the scenario is closed and the repository is read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(LocalDate.of(1990, 5, 17), ((ProfileRepository) Modules.getInstance(ProfileRepository.class)).getBirthday());
    }

    @Test
    public void heightPickedInFeetAndInchesIsStoredInCentimetres() {
        // Set before launch so the height sheet opens with feet-and-inch wheels instead of
        // centimetres.
        AppPreferences.put(AppPreferences.preferredLengthMeasureUnit, MeasureUnit.FEET_AND_INCH.value);
        try (ActivityScenario<ProfileActivity> scenario = ActivityScenario.launch(ProfileActivity.class)) {
            scenario.onActivity(activity -> ((ProfileBinding) activity.viewBinding).itemHeight.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> {
                NumberPickerBottomSheet sheet = (NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("height");
                // 5 ft 10 in: the wheels start at the default 5 ft 5 in.
                assertEquals(5, sheet.valueAdapter.binding.poundsPicker.getValue());
                // The inch wheel goes from 5 to 10, making 5 ft 10 in.
                sheet.valueAdapter.binding.fractionPicker.setValue(10);
                sheet.wheelAdapter.binding.saveButton.performClick();
            });
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 5 ft 10 in is 70 in, and 70 × 2.54 = 177.8 cm; the 0.01 delta absorbs float rounding.
        assertEquals(177.8f, ((ProfileRepository) Modules.getInstance(ProfileRepository.class)).getHeight(), 0.01f);
    }
}
