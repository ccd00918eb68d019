/*
 * Turns a map from date to photo entries into one sorted list of photos per requested date, then
 * passes the nested list to the wrapped callback. Dates keep the order of the dates list. A date
 * missing from the map still gets an empty list, so the output has exactly one inner list per
 * date.
 */
package unnamed;

import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.PhotoType;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhotoGroupingCallback implements ResultCallback {
    public final PhotoRepository photoRepository;
    public final List dates;
    public final ResultCallback callback;

    public PhotoGroupingCallback(
            PhotoRepository photoRepository,
            List dates,
            ResultCallback callback
    ) {
        this.photoRepository = photoRepository;
        this.dates = dates;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        Map<LocalDate, Set<PhotoEntry>> photoEntriesHashMap =
                (Map<LocalDate, Set<PhotoEntry>>) result;
        List<List<Photo>> photos = new ArrayList();

        // Loops over the requested dates, not the map's keys, so inner list i belongs to
        // dates.get(i); map dates not in the list are dropped.
        for (LocalDate date : (List<LocalDate>) dates) {
            List<Photo> dailyPhotos = new ArrayList();
            Set<PhotoEntry> photoEntries = photoEntriesHashMap.get(date);
            if (photoEntries != null) {
                List<Photo> tempPhotos = new ArrayList();
                for (PhotoEntry photoEntry : photoEntries) {
                    Asset asset = photoEntry.getAsset();
                    // Throws NullPointerException if photoRepository is null; the returned class
                    // itself is not used.
                    photoRepository.getClass();
                    // Looked up again for each entry; the cast below throws ClassCastException
                    // unless the registered instance is an AssetRepositoryImpl.
                    AssetRepository assetRepository =
                            (AssetRepository) ServiceLocator.getInstance(AssetRepository.class);
                    File photoFile = AssetRepositoryImpl.resolveAssetFile(
                            ((AssetRepositoryImpl) assetRepository).storage, photoEntry.getAsset());
                    PhotoType photoType = photoEntry.getType();
                    tempPhotos.add(new Photo(asset, photoFile, photoType));
                }
                dailyPhotos.addAll(tempPhotos);
                // Sorting makes each day's order depend only on PHOTO_COMPARATOR, whatever order
                // the set iterates in.
                Collections.sort(dailyPhotos, PhotoRepository.PHOTO_COMPARATOR);
            }
            photos.add(dailyPhotos);
        }
        // Called once, with all days, after every date is processed.
        callback.onResult(photos);
    }
}
