package unnamed;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.bradevan.view.activities.RemindersActivity;

import java.time.DayOfWeek;
import java.util.ArrayList;

/**
 * One weekday checkbox of the reminders screen: adds or removes the day from the reminder days,
 * which stores them and sets the alarm for the next reminder.
 */
public final class DayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RemindersActivity activity;
    public final DayOfWeek day;

    public DayCheckedListener(RemindersActivity activity, DayOfWeek day) {
        this.activity = activity;
        this.day = day;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        final PrefsEditorImpl settings = (PrefsEditorImpl) activity.reminderSettings;
        final ArrayList days = settings.getReminderDays();
        if (isChecked) {
            if (!days.contains(day)) {
                days.add(day);
            }
        } else {
            days.remove(day);
        }
        settings.setReminderDays(days).apply();
        final Bundle bundle = new Bundle();
        bundle.putString("day", day.name().toLowerCase(java.util.Locale.ROOT));
        bundle.putString("state", isChecked ? "checked" : "unchecked");
        Analytics.logEvent(bundle, "reminders_day_changed");
    }
}
