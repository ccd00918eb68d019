/*
 * Converts between a WeightEntry and one weight_entries row. The entry's creation time is split
 * into UTC epoch millis plus an offset in millis, and its date into year, month and day.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

/**
 * A row of weight_entries. createdAtWithOffset is created_at plus the offset (local wall-clock
 * millis); the date is kept in year, month and day.
 */
public final class WeightEntryAdapter {
    public long id;
    public long createdAt;
    public long createdAtWithOffset;
    public long createdAtOffset;
    public int year;
    public int month;
    public int day;
    public float weight;
    public String note;

    public WeightEntryAdapter() {
    }

    public WeightEntryAdapter(WeightEntry entry) {
        id = entry.getId();
        createdAt = entry.getCreatedAt().toInstant().toEpochMilli();
        // The offset is stored in millis: an offset of +02:00 is 7200 seconds, stored as
        // 7,200,000.
        createdAtOffset = TimeUnit.SECONDS.toMillis(entry.getCreatedAt().getOffset().getTotalSeconds());
        createdAtWithOffset = createdAt + createdAtOffset;
        year = entry.getDate().getYear();
        month = entry.getDate().getMonthValue();
        day = entry.getDate().getDayOfMonth();
        weight = entry.getWeight();
        note = entry.getNote();
    }

    public final WeightEntry toWeightEntry() {
        final OffsetDateTime date = Instant.ofEpochMilli(createdAt)
                .atOffset(ZoneOffset.ofTotalSeconds((int) (createdAtOffset / 1000)));
        return new WeightEntry(id, LocalDate.of(year, month, day), weight, date, note);
    }
}
