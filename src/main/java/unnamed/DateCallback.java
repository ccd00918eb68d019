package unnamed;

import java.time.LocalDate;

/** Told the date picked. */
public interface DateCallback {
    void onDateSelected(LocalDate date);
}
