package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.Gender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Test
    public void pickedGenderIsStoredInTheProfile() {
        try (ActivityScenario<ProfileActivity> scenario = ActivityScenario.launch(ProfileActivity.class)) {
            scenario.onActivity(activity -> {
                Bundle result = new Bundle();
                result.putSerializable("ITEM_SERIALIZABLE", Gender.FEMALE);
                activity.getSupportFragmentManager().setFragmentResult("gender", result);
            });
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Gender.FEMALE.genderCode, (int) (Integer) AppPreferences.get(AppPreferences.GENDER));
    }
}
