/*
 * A float value paired with the LocalDate it belongs to.
 */
package unnamed;

import java.time.LocalDate;

public interface DatedValue {
    float getValue();
    LocalDate getDate();
}
