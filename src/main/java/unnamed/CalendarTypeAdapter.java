package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Reads and writes a Calendar as an object with six integer fields.
 */
public class CalendarTypeAdapter extends bs6
{
    @Override
    public final Object b(final pb3 reader) {
        // 9 marks a null value, 4 the end of the object.
        if (reader.b0() == 9) {
            reader.V();
            return null;
        }
        reader.b();
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;
        // Each value is read with J() before its name is checked, so unknown names are consumed
        // and ignored. Missing fields stay 0.
        while (reader.b0() != 4) {
            final String name = reader.L();
            final int value = reader.J();
            switch (name) {
                case "dayOfMonth": {
                    dayOfMonth = value;
                    break;
                }
                case "minute": {
                    minute = value;
                    break;
                }
                case "second": {
                    second = value;
                    break;
                }
                case "year": {
                    year = value;
                    break;
                }
                case "month": {
                    month = value;
                    break;
                }
                case "hourOfDay": {
                    hourOfDay = value;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        reader.s();
        // month is passed through zero-based, matching what the writer emits. The default time
        // zone applies.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }
    
    @Override
    public final void c(final ac3 writer, final Object o) {
        final Calendar calendar = (Calendar)o;
        if (calendar == null) {
            writer.A();
            return;
        }
        writer.k();
        writer.u("year");
        // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND. Milliseconds and time zone are not written.
        writer.J(calendar.get(1));
        writer.u("month");
        writer.J(calendar.get(2));
        writer.u("dayOfMonth");
        writer.J(calendar.get(5));
        writer.u("hourOfDay");
        writer.J(calendar.get(11));
        writer.u("minute");
        writer.J(calendar.get(12));
        writer.u("second");
        writer.J(calendar.get(13));
        writer.s();
    }
}
