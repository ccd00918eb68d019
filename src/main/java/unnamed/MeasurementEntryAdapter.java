/*
 * Holds one measurement_entries row as plain fields. The converting constructor flattens a
 * MeasurementEntry's timestamp, date and type into them; the no-argument one leaves every field
 * zero.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;

import java.util.concurrent.TimeUnit;

/**
 * A row of measurement_entries: the date, the id of its measurement_types row and the value.
 */
public final class MeasurementEntryAdapter {
    public long id;
    public long createdAt;
    public long createdAtWithOffset;
    public long createdAtOffset;
    public int year;
    public int month;
    public int day;
    public long type;
    public float value;

    public MeasurementEntryAdapter() {
    }

    public MeasurementEntryAdapter(MeasurementEntry entry) {
        id = entry.getId();
        createdAt = entry.getCreatedAt().toInstant().toEpochMilli();
        createdAtOffset = TimeUnit.SECONDS.toMillis(entry.getCreatedAt().getOffset().getTotalSeconds());
        // Local wall-clock millis: createdAt 0 with offset +02:00 gives createdAtOffset 7200000
        // and createdAtWithOffset 7200000.
        createdAtWithOffset = createdAt + createdAtOffset;
        year = entry.getDate().getYear();
        month = entry.getDate().getMonthValue();
        day = entry.getDate().getDayOfMonth();
        type = entry.getType().getId();
        value = entry.getValue();
    }
}
