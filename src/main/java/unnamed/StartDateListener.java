package unnamed;

import java.time.LocalDate;

/** Told the start date picked for a challenge. */
public interface StartDateListener {
    void onStartDateChanged(LocalDate date);
}
