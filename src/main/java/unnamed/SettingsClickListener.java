/*
 * Handles taps for two settings rows, chosen by clickType. Type 0 opens a single-choice dialog for
 * the first day of the week, and any other type opens the language picker. Each branch logs an
 * analytics event after showing its UI.
 */
package unnamed;

import android.view.View;

import com.bradevan.R;
import com.bradevan.view.activities.SettingsActivity;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;

public final class SettingsClickListener implements View.OnClickListener {
    public final int clickType;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.clickType = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                int ignored = SettingsActivity.NO_REQUEST;
                // The stored start of week decides which of the offered days is shown as selected.
                DayOfWeek dayOfWeek = ((ReminderDaysModuleImpl) settingsActivity.settingsStore).getStartOfWeek();
                ResultDispatcher resultDispatcher = new ResultDispatcher(20, settingsActivity);
                ArrayList arrayList = new ArrayList();
                // Only Saturday, Sunday and Monday are offered; each label is the capitalized full
                // weekday name, and the flag is true only for the day equal to the stored one, so
                // a stored Monday marks just the last option.
                for (DayOfWeek dayOfWeek2 : Arrays.asList(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY, DayOfWeek.MONDAY)) {
                    arrayList.add(new TaggedValue(dayOfWeek2, TextFormatter.capitalize(DateTimeFormatUtils.getWeekdayFullFormatter().format(dayOfWeek2)), dayOfWeek.equals(dayOfWeek2)));
                }
                AppUtils.createSelectionDialog(settingsActivity, settingsActivity.getString(R.string.select_start_of_the_week), true, new SelectionOptions(arrayList), resultDispatcher).show();
                Analytics.logSimpleEvent("settings_start_of_the_week_clicked");
                break;
            default:
                int ignored2 = SettingsActivity.NO_REQUEST;
                LocaleUtils.showLanguageSelection(settingsActivity, "settings_language_changed", true, new ActivityAction(10, settingsActivity));
                Analytics.logSimpleEvent("settings_language_clicked");
                break;
        }
    }
}
