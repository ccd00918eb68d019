package unnamed;

import java.time.LocalDate;

/** Told the day the user picked in a date picker. */
public interface DateSelectedListener {
    void onDateSelected(LocalDate date);
}
