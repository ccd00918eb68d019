package unnamed;

import com.bradevan.data.entities.DateRange;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The body photos stored with the entries (photo_entries with their assets): the photos of a day,
 * and the first and last day that has photos. Photo files live under the app's assets folder.
 */
public class PhotoRepository {

    /** Front, side, back: the order photos of one day are shown in. */
    public static final Comparator<Photo> PHOTO_COMPARATOR = Comparator.comparingInt(photo -> photo.photoType.ordinal());

    /** The photo of a stored entry, with the file its asset is kept in. */
    public static Photo toPhoto(PhotoEntry entry) {
        final var files = (AssetFileManager) Modules.getInstance(AssetRepository.class);
        return new Photo(entry.getAsset(), AssetFileManager.getAssetFile(files.context, entry.getAsset()), entry.getType());
    }

    /** Every stored photo entry (a Collection of PhotoEntry). */
    public void loadPhotoEntries(ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(PhotoEntry.class, callback);
    }

    /** The photos of the day, of the given type only unless type is null, in PHOTO_COMPARATOR order. */
    public void fetchPhotos(LocalDate date, PhotoType type, ResultCallback2 callback) {
        loadPhotoEntries(result -> {
            final List<Photo> photos = new ArrayList<>();
            for (final PhotoEntry entry : (Collection<PhotoEntry>) result) {
                if (entry.getDate().equals(date) && (type == null || entry.getType() == type)) {
                    photos.add(toPhoto(entry));
                }
            }
            photos.sort(PHOTO_COMPARATOR);
            callback.onResult(photos);
        });
    }

    /** The first and the last day with a photo (of any type), or null when there is none. */
    public void loadDateRange(ResultCallback2 callback) {
        loadPhotoEntries(result -> {
            LocalDate first = null;
            LocalDate last = null;
            for (final PhotoEntry entry : (Collection<PhotoEntry>) result) {
                final LocalDate date = entry.getDate();
                if (first == null || date.isBefore(first)) {
                    first = date;
                }
                if (last == null || date.isAfter(last)) {
                    last = date;
                }
            }
            callback.onResult(first == null ? null : new DateRange(first, last));
        });
    }

    /** The days that have a photo of the type, newest first. */
    public void loadDatesWithPhoto(PhotoType type, ResultCallback2 callback) {
        loadPhotoEntries(result -> {
            final List<LocalDate> dates = new ArrayList<>();
            for (final PhotoEntry entry : (Collection<PhotoEntry>) result) {
                if (entry.getType() == type && !dates.contains(entry.getDate())) {
                    dates.add(entry.getDate());
                }
            }
            dates.sort(Comparator.reverseOrder());
            callback.onResult(dates);
        });
    }
}
