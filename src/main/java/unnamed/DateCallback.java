/*
 * Routes RangeSelectionListener's onDatePicked to onDateSelected, so implementers write only
 * onDateSelected.
 */
package unnamed;

import java.time.LocalDate;

/** Told the date picked. */
public interface DateCallback extends RangeSelectionListener {
    void onDateSelected(LocalDate date);

    @Override
    default void onDatePicked(LocalDate date) {
        onDateSelected(date);
    }
}
