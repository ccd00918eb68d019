package unnamed;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.bradevan.view.activities.ColorModeActivity;

import java.time.LocalTime;
import java.time.temporal.ChronoField;

/**
 * The start times of the scheduled colour mode: 0 the light mode start, 1 the dark mode start. A
 * time picker opens on the stored time (milliseconds of the day); the chosen time is stored and
 * shown.
 */
public final class ColorModeClickHandler implements View.OnClickListener {
    public final ColorModeActivity activity;
    public final int kind;

    public ColorModeClickHandler(ColorModeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final PrefEntry<Integer> key = kind == 0 ? AppPreferences.colorModeScheduledLightModeStart
                : AppPreferences.colorModeScheduledDarkModeStart;
        final LocalTime current = LocalTime.ofSecondOfDay(AppPreferences.get(key) / 1000L);
        new TimePickerDialog(activity, (picker, hour, minute) -> {
            final LocalTime chosen = LocalTime.of(hour, minute);
            AppPreferences.put(key, chosen.get(ChronoField.MILLI_OF_DAY));
            final TextView text = (TextView) (kind == 0 ? activity.pickerBinding.extra : activity.pickerBinding.tag);
            text.setText(DateTimeFormatUtils.formatTimeOfDay(activity, chosen));
        }, current.getHour(), current.getMinute(), DateFormat.is24HourFormat(activity)).show();
    }
}
