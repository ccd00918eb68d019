/*
 * Flattens a photo entry into a row of primitive fields. The creation time is kept as epoch millis
 * plus its offset, the date is split into year, month and day, and the type is stored as its code
 * next to the asset id.
 */
package unnamed;

import com.bradevan.data.entities.PhotoEntry;

import java.util.concurrent.TimeUnit;

/**
 * A row of photo_entries: the date, the photo type code and the id of its asset row.
 */
public final class PhotoEntryAdapter {
    public long id;
    public long createdAt;
    public long createdAtWithOffset;
    public long createdAtOffset;
    public int year;
    public int month;
    public int day;
    public int type;
    public long assetId;

    public PhotoEntryAdapter() {
    }

    public PhotoEntryAdapter(PhotoEntry entry) {
        id = entry.getId();
        createdAt = entry.getCreatedAt().toInstant().toEpochMilli();
        // Offset seconds become millis, so +02:00 gives 7,200,000. Added to createdAt, this gives
        // the local wall-clock millis stored in createdAtWithOffset.
        createdAtOffset = TimeUnit.SECONDS.toMillis(entry.getCreatedAt().getOffset().getTotalSeconds());
        createdAtWithOffset = createdAt + createdAtOffset;
        year = entry.getDate().getYear();
        month = entry.getDate().getMonthValue();
        day = entry.getDate().getDayOfMonth();
        type = entry.getType().code;
        assetId = entry.getAsset().getId();
    }
}
