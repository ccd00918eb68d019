/*
 * Receives height, birth date, gender and close events from the profile screen and applies them
 * for its ProfileActivity. Each value callback first checks that the activity's uiState is not the
 * DEFAULT instance. If it is, the callback reports an error and drops the value. Otherwise it
 * writes the value through the ProfileRepository registered in Modules, or to AppPreferences for
 * gender. onClose simply navigates back.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.data.entities.Gender;
import com.bradevan.view.activities.ProfileActivity;

import java.time.LocalDate;

public final class ProfileActivityCallbacks implements HeightCallback, DateCallback, ResultCallback, CloseCallback {
    public final ProfileActivity activity;

    public ProfileActivityCallbacks(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHeightSelected(float height) {
        Float boxedHeight = height;
        LocalDate referenceDate = ProfileActivity.minDate;
        ProfileActivity activity = this.activity;
        ProfileUiState profileData = activity.uiState;
        // The check is by identity, so only the DEFAULT object itself is rejected, not another
        // state that merely has equal contents.
        if (ProfileUiState.DEFAULT != profileData) {
            // The first height entry is tracked separately from later changes
            if (profileData.height == null) {
                Bundle bundle = new Bundle();
                // The first-set event carries a "type" parameter of "more"; a later change is
                // logged without parameters.
                bundle.putString("type", "more");
                AnalyticsTracker.logEventWithParams(bundle, "profile_first_height_set");
            } else {
                AnalyticsTracker.logEvent("profile_height_changed");
            }
            ((ProfileRepositoryImpl) Modules.getInstance(ProfileRepository.class)).setHeight(boxedHeight);
            return;
        }
        Logger3.reportError("Data is empty. Should not happen!");
    }

    @Override
    public final void onClose() {
        this.activity.navigateBack();
    }

    @Override
    public final void onDateSelected(LocalDate localDate) {
        LocalDate referenceDate = ProfileActivity.minDate;
        ProfileUiState empty = ProfileUiState.DEFAULT;
        ProfileActivity activity = this.activity;
        if (empty != activity.uiState) {
            ((ProfileRepositoryImpl) Modules.getInstance(ProfileRepository.class)).setBirthDate(localDate);
            return;
        }
        Logger3.reportError("Data is empty. Should not happen!");
    }

    @Override
    public final void onResult(Object obj) {
        Gender gender = (Gender) obj;
        LocalDate referenceDate = ProfileActivity.minDate;
        ProfileUiState empty = ProfileUiState.DEFAULT;
        ProfileActivity activity = this.activity;
        if (empty != activity.uiState) {
            ProfileRepositoryImpl repository = (ProfileRepositoryImpl) Modules.getInstance(ProfileRepository.class);
            // A null gender is stored as -1, and otherwise its genderCode is stored. newToken is
            // called on the repository after the preference write.
            AppPreferences.put(AppPreferences.GENDER, gender == null ? -1 : gender.genderCode);
            repository.newToken();
            return;
        }
        Logger3.reportError("Data is empty. Should not happen!");
    }
}
