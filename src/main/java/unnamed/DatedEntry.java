/*
 * Declares a single accessor for an entry's LocalDate.
 */
package unnamed;

import java.time.LocalDate;

public interface DatedEntry {
    LocalDate getDate();
}
