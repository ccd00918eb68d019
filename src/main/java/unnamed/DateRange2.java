/*
 * Single shared mutable holder for a date span with an id, title and description, all starting
 * null.
 */
package unnamed;

import java.time.LocalDate;

public final class DateRange2 {
    public final static DateRange2 INSTANCE = new DateRange2();

    public LocalDate startDate;
    public LocalDate endDate;
    public String id;
    public String title;
    public String description;
}
