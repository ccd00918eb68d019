package unnamed;

import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.assets.PhotoType;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/** A photo_entries row with its assets row. */
public final class PhotoEntryRecord {
    public PhotoEntryAdapter entry;
    public AssetSnapshot asset;

    /** Null when the row or its asset is missing or its photo type is unknown. */
    public final PhotoEntry toPhotoEntry() {
        if (entry == null || asset == null) {
            return null;
        }
        PhotoType type = null;
        for (final PhotoType candidate : PhotoType.values()) {
            if (candidate.code == entry.type) {
                type = candidate;
            }
        }
        if (type == null) {
            return null;
        }
        final var createdAt = Instant.ofEpochMilli(entry.createdAt)
                .atOffset(ZoneOffset.ofTotalSeconds((int) (entry.createdAtOffset / 1000)));
        return new PhotoEntry(entry.id, LocalDate.of(entry.year, entry.month, entry.day), createdAt, type, asset.toAsset());
    }

    public final PhotoEntry toModel() {
        return toPhotoEntry();
    }
}
