package unnamed;

import android.content.Context;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;
import java.util.List;

/**
 * The module behind the photo comparison screen (ConfigContract): the screen observes it, and it
 * loads the photo of one side of a comparison (the first photo of the type on the day) as the
 * data a share card shows.
 */
public class PhotoComparisonPresenterImpl extends MainThreadObservable implements ConfigContract {
    public final PhotoRepository photos = new PhotoRepository();

    /** Hands the comparison data of the day (its photo, null when the day has none) to the callback. */
    public void loadPhoto(Context context, LocalDate date, PhotoType type, boolean rightSide, ResultCallback2 callback) {
        photos.fetchPhotos(date, type, result -> {
            List<Photo> found = (List<Photo>) result;
            Photo photo = found.isEmpty() ? null : found.get(0);
            callback.onResult(new ComparisonData(date, photo));
        });
    }
}
