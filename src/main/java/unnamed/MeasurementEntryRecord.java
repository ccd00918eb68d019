/*
 * Pairs an entry row with its type row and builds a MeasurementEntry from both.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/** A measurement_entries row with its measurement_types row. */
public final class MeasurementEntryRecord {
    public MeasurementEntryAdapter entry;
    public MeasurementTypeData measurementType;

    /** Null when the row or its type is missing. */
    public final MeasurementEntry toMeasurementEntry() {
        if (entry == null || measurementType == null) {
            return null;
        }
        // Offset millis divide to whole seconds, so 7200000 becomes +02:00; the instant comes from
        // createdAt, not createdAtWithOffset.
        final var createdAt = Instant.ofEpochMilli(entry.createdAt)
                .atOffset(ZoneOffset.ofTotalSeconds((int) (entry.createdAtOffset / 1000)));
        return new MeasurementEntry(entry.id, LocalDate.of(entry.year, entry.month, entry.day), createdAt,
                measurementType.toMeasurementType(), entry.value);
    }

    /**
     * Same result as toMeasurementEntry, including null when either part is missing.
     */
    public final MeasurementEntry toModel() {
        return toMeasurementEntry();
    }
}
