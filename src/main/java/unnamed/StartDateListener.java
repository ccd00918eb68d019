package unnamed;

import java.time.LocalDate;

/** Told the start date picked for a challenge. */
public interface StartDateListener extends RangeSelectionListener {
    void onStartDateChanged(LocalDate date);

    @Override
    default void onDatePicked(LocalDate date) {
        onStartDateChanged(date);
    }
}
