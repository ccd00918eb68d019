/*
 * Wraps the platform DatePickerDialog in a DialogFragment. onCreateDialog reads the fields set
 * before showing: the selected day, the constraints, the first day of the week and the title. A
 * pick is written back into selectedDay before the adapter is told. The constraints object gets
 * this dialog as its time zone provider, so it reads getTimeZone.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The date picker dialog: shows the selected day, lets the user pick a day between the
 * constraints' minimum and maximum dates (weeks starting on firstDayOfWeek) and hands the picked
 * day to the adapter when it is an OnDateSetListener.
 */
public class Dialog2 extends DialogFragment {
    /** Told the picked day (month 0-based, as Calendar counts it). */
    public interface OnDateSetListener {
        void onDateSet(Dialog2 dialog, int year, int monthOfYear, int dayOfMonth);
    }

    public static final Calendar weekCalendar = Calendar.getInstance();
    public static final Calendar monthCalendar = Calendar.getInstance();
    public static final Calendar yearCalendar = Calendar.getInstance();

    public Object adapter;
    public Calendar selectedDay = Calendar.getInstance();
    public Object highlight;
    public TimeZone timeZone;
    public PickerVersion version = PickerVersion.VERSION_2;
    public final DateSelectionConstraints constraints = new DateSelectionConstraints();
    public PickerAdapter pickerAdapter;
    public boolean darkTheme;
    public boolean yearPickerEnabled = true;
    public boolean showTitle;
    public int firstDayOfWeek = Calendar.SUNDAY;
    public String title;

    public Dialog2() {
        constraints.timeZoneProvider = this;
    }

    public final TimeZone getTimeZone() {
        // Falls back to the device's default zone whenever no zone was set.
        return timeZone != null ? timeZone : TimeZone.getDefault();
    }

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            // Stored before the adapter is told, so a listener that reads selectedDay sees the
            // picked day. month is 0-based, so a pick in March arrives as 2.
            selectedDay.set(year, month, day);
            if (adapter instanceof OnDateSetListener) {
                ((OnDateSetListener) adapter).onDateSet(this, year, month, day);
            }
        }, selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH), selectedDay.get(Calendar.DAY_OF_MONTH));
        // Each bound is applied only when it is set; a missing one leaves the picker's own limit
        // in place.
        if (constraints.minDate != null) {
            dialog.getDatePicker().setMinDate(constraints.minDate.getTimeInMillis());
        }
        if (constraints.maxDate != null) {
            dialog.getDatePicker().setMaxDate(constraints.maxDate.getTimeInMillis());
        }
        // A Calendar day constant: Calendar.SUNDAY unless a caller changed the field.
        dialog.getDatePicker().setFirstDayOfWeek(firstDayOfWeek);
        // The title shows only when showTitle is on and a title was given; either one alone leaves
        // the dialog untitled.
        if (showTitle && title != null) {
            dialog.setTitle(title);
        }
        return dialog;
    }
}
