/*
 * Gson adapter that turns a Calendar into a JSON object of six integer fields (year, month,
 * dayOfMonth, hourOfDay, minute, second) and reads such an object back into a GregorianCalendar.
 * Milliseconds and the time zone are not written, so a round trip keeps the wall-clock fields
 * while the result uses the default time zone and zero milliseconds. JSON null maps to null in
 * both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends TypeAdapter
{
    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // A JSON null reads as null; otherwise fields are read up to the end of the object.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;
        // Each value is read with nextInt() before its name is checked, so unknown names are consumed
        // and ignored. Missing fields stay 0.
        while (reader.peek() != JsonToken.END_OBJECT) {
            final String name = reader.nextName();
            // A value that is not an integer, or not parseable as one, makes nextInt() throw, even
            // when it sits under a name the switch ignores.
            final int value = reader.nextInt();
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
        reader.endObject();
        // Month is zero-based here as in Calendar, matching what write() emits, so January
        // round-trips as 0.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }
    
    @Override
    public final void write(final JsonWriter writer, final Object o) throws IOException {
        // The cast comes before the null check, and a null input casts without error and is
        // written as JSON null.
        final Calendar calendar = (Calendar)o;
        if (calendar == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("year");
        // The get() keys are the Calendar field constants YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND, in the same order the names are written.
        writer.value(calendar.get(1));
        writer.name("month");
        writer.value(calendar.get(2));
        writer.name("dayOfMonth");
        writer.value(calendar.get(5));
        writer.name("hourOfDay");
        writer.value(calendar.get(11));
        writer.name("minute");
        writer.value(calendar.get(12));
        writer.name("second");
        writer.value(calendar.get(13));
        writer.endObject();
    }
}
