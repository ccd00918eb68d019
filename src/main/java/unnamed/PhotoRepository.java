package unnamed;

import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.data.entities.DateRange;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.entities.assets.PhotoType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The body photos stored with the entries (photo_entries with their assets): the photos of a day,
 * and the first and last day that has photos. Photo files live under the app's assets folder.
 */
public class PhotoRepository implements PhotoService {

    /** Front, side, back: the order photos of one day are shown in. */
    public static final Comparator<Photo> PHOTO_COMPARATOR = Comparator.comparingInt(photo -> photo.photoType.ordinal());

    /** Queries on the stored photo entries, run on the calling (background) thread. */
    public static PhotoDao dao() {
        return () -> (List) ((DataAccessor) PurchasesServiceHolder.getInstance()).database.getChallengeDao().__db
                .performBlocking(true, false, new MissingPhotoFilesQuery());
    }

    /** The photo of a stored entry, with the file its asset is kept in. */
    public static Photo toPhoto(PhotoEntry entry) {
        final var files = (AssetFileManager) Modules.getInstance(AssetRepository.class);
        return new Photo(entry.getAsset(), AssetFileManager.getAssetFile(files.context, entry.getAsset()), entry.getType());
    }

    /** Every stored photo entry (a Collection of PhotoEntry). */
    public void loadPhotoEntries(ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(PhotoEntry.class, callback);
    }

    /** The photo types that the entries hold at least one photo of, in PhotoType order. */
    public static List<PhotoType> typesWithPhotos(Collection<PhotoEntry> entries) {
        final List<PhotoType> types = new ArrayList<>();
        for (PhotoType type : PhotoType.values()) {
            if (entries.stream().anyMatch(entry -> entry.getType() == type)) {
                types.add(type);
            }
        }
        return types;
    }

    /** The photos of the day, of the given type only unless type is null, in PHOTO_COMPARATOR order. */
    public void fetchPhotos(LocalDate date, PhotoType type, ResultCallback2 callback) {
        loadPhotoEntries(result -> callback.onResult(photosOfDay((Collection<PhotoEntry>) result, date, type)));
    }

    /** The entries' photos of the day, of the given type only unless type is null, in PHOTO_COMPARATOR order. */
    public static List<Photo> photosOfDay(Collection<PhotoEntry> entries, LocalDate date, PhotoType type) {
        final List<Photo> photos = new ArrayList<>();
        for (final PhotoEntry entry : entries) {
            if (entry.getDate().equals(date) && (type == null || entry.getType() == type)) {
                photos.add(toPhoto(entry));
            }
        }
        photos.sort(PHOTO_COMPARATOR);
        return photos;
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

    /**
     * Makes the stored photos of the day match the map: photos of types not in the map are
     * removed, new photos (picked or taken, without an asset yet) are copied into the assets
     * folder and stored with an asset, and stored photos of another day are moved to this day
     * with their asset; photos of oldDate (the day the entry moved from) not in the map are removed
     * too. A new photo whose file cannot be copied is not stored: the day keeps its stored photo of
     * that type and a message says the photo could not be added. done runs when all is written.
     */
    public void savePhotos(LocalDate date, Map<PhotoType, Photo> photos, ActionRunnable done) {
        savePhotos(date, date, photos, done);
    }

    public void savePhotos(LocalDate oldDate, LocalDate date, Map<PhotoType, Photo> photos, ActionRunnable done) {
        final var data = EntryRepositoryImpl.data();
        loadPhotoEntries(result -> {
            final List<Object> removed = new ArrayList<>();
            final List<PhotoEntry> elsewhere = new ArrayList<>();
            final Set<PhotoType> here = new HashSet<>();
            for (final PhotoEntry entry : (Collection<PhotoEntry>) result) {
                final Photo kept = photos.get(entry.getType());
                if (kept == null || kept.asset == null
                        || !kept.asset.getChecksum().equals(entry.getAsset().getChecksum())) {
                    if (entry.getDate().equals(date) || entry.getDate().equals(oldDate)) {
                        removed.add(entry);
                    }
                } else if (entry.getDate().equals(date)) {
                    here.add(entry.getType());
                } else if (entry.getDate().equals(oldDate)) {
                    elsewhere.add(entry);
                }
            }
            // A kept stored photo of oldDate (the entry moved here) leaves that day.
            for (final PhotoEntry entry : elsewhere) {
                if (!here.contains(entry.getType())) {
                    removed.add(entry);
                }
            }
            final List<Map.Entry<PhotoType, Photo>> added = new ArrayList<>();
            for (final Map.Entry<PhotoType, Photo> photo : photos.entrySet()) {
                if (photo.getValue() != null && (photo.getValue().asset == null || !here.contains(photo.getKey()))) {
                    added.add(photo);
                }
            }
            removeThenAdd(removed, 0, date, added, 0, done);
        });
    }

    public void removeThenAdd(List<Object> removed, int index, LocalDate date, List<Map.Entry<PhotoType, Photo>> added, int addIndex, ActionRunnable done) {
        final var data = EntryRepositoryImpl.data();
        if (index < removed.size()) {
            data.runFilteredAsync((PhotoEntry) removed.get(index), new ActionRunnable[]{() ->
                    removeThenAdd(removed, index + 1, date, added, addIndex, done)});
            return;
        }
        if (addIndex >= added.size()) {
            done.run();
            return;
        }
        final Map.Entry<PhotoType, Photo> photo = added.get(addIndex);
        if (photo.getValue().asset != null) {
            data.runFilteredAndNotify(new PhotoEntry(date, photo.getKey(), photo.getValue().asset), new ActionRunnable[]{() ->
                    removeThenAdd(removed, index, date, added, addIndex + 1, done)});
            return;
        }
        final Asset asset;
        try {
            asset = storeFile(photo.getValue().file);
        } catch (IOException e) {
            Logger3.logError("Photo could not be stored: " + e.getMessage());
            // The day keeps the stored photo of this type that the new one was to replace.
            for (final Object entry : removed) {
                if (((PhotoEntry) entry).getType() == photo.getKey()) {
                    added.add(new AbstractMap.SimpleEntry<>(photo.getKey(), toPhoto((PhotoEntry) entry)));
                    break;
                }
            }
            final var files = (AssetFileManager) Modules.getInstance(AssetRepository.class);
            Toast.makeText(files.context, R.string.photo_could_not_be_added, Toast.LENGTH_SHORT).show();
            removeThenAdd(removed, index, date, added, addIndex + 1, done);
            return;
        }
        // With its setting on, a photo just taken with the camera is also copied to the gallery.
        if (photo.getValue().fromCamera && AppPreferences.get(AppPreferences.isPhotoSaveToGalleryEnabled)) {
            ((PhotoSaver) Modules.getInstance(ItemMarker.class)).savePhoto(photo.getValue().file, photo.getKey(), saved -> { });
        }
        data.runFilteredAndNotify(asset, new ActionRunnable[]{() ->
                data.runFilteredAndNotify(new PhotoEntry(date, photo.getKey(), asset), new ActionRunnable[]{() ->
                        removeThenAdd(removed, index, date, added, addIndex + 1, done)})});
    }

    /** Copies the photo file into the assets folder under its checksum and describes it as an asset. */
    public static Asset storeFile(File file) throws IOException {
        final String checksum = checksumOf(file);
        // Device state 1: the file is on this device; cloud state 0: not backed up yet.
        final Asset asset = new Asset(AssetType.PHOTO, checksum, OffsetDateTime.now(), null, 0, 1);
        final var files = (AssetFileManager) Modules.getInstance(AssetRepository.class);
        final File target = AssetFileManager.getAssetFile(files.context, asset);
        target.getParentFile().mkdirs();
        Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return asset;
    }

    /** SHA-1 of the file's bytes as lower-case hex. */
    public static String checksumOf(File file) throws IOException {
        try (InputStream in = new DigestInputStream(Files.newInputStream(file.toPath()), MessageDigest.getInstance("SHA-1"))) {
            final byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // reading feeds the digest
            }
            final StringBuilder hex = new StringBuilder();
            for (final byte b : ((DigestInputStream) in).getMessageDigest().digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
