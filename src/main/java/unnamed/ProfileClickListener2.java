/*
 * Dispatches a click on the profile activity by the action code set at construction. 0 opens a
 * date range picker seeded from the UI state, 1 shows a GenderPicker tagged "gender", and any
 * other value calls loadData on the activity's heightPicker.
 */
package unnamed;

import android.view.View;

import com.bradevan.view.activities.ProfileActivity;

import java.time.LocalDate;

public final class ProfileClickListener2 implements View.OnClickListener {

    public final int action;

    public final ProfileActivity activity;

    public ProfileClickListener2(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ProfileActivity profileActivity = this.activity;
        switch (i) {
            case 0: {
                LocalDate minDate = ProfileActivity.minDate;
                ProfileUiState uiState = profileActivity.uiState;
                // EMPTY is compared by reference; while the activity still holds it, no birth date
                // or week start exists to seed the picker, so only a message goes to Logger3.r.
                if (ProfileUiState.EMPTY != uiState) {
                    LocalDate[] dates = new LocalDate[2];
                    LocalDate maxDate = dates[0] = ProfileActivity.maxDate;
                    dates[1] = uiState.birthDate;
                    // The initial date comes from earliestDate over maxDate and the stored birth
                    // date, the range is minDate to maxDate, and ProfileActivityCallbacks is
                    // passed as the listener.
                    Dialog2 dialog2 = AppUtils.createDateRangePicker(profileActivity, DateTimeFormatUtils.earliestDate(dates), uiState.firstDayOfWeek, ProfileActivity.minDate, maxDate, null, new ProfileActivityCallbacks(profileActivity));
                    dialog2.show(profileActivity.getSupportFragmentManager(), dialog2.toString());
                } else {
                    Logger3.r("Data is empty. Should not happen!");
                }
                break;
            }
            case 1: {
                LocalDate minDate = ProfileActivity.minDate;
                new GenderPicker().show(profileActivity, "gender");
                break;
            }
            default: {
                LocalDate minDate = ProfileActivity.minDate;
                profileActivity.heightPicker.loadData();
                break;
            }
        }
    }
}
