package unnamed;

import android.content.Context;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;

/**
 * The module behind the photo comparison screen (ConfigContract): the screen observes it, and it
 * loads the photo (the first of the type on the day) and weight of one side of a comparison as
 * the data a share card shows.
 */
public class PhotoComparisonPresenterImpl extends MainThreadObservable implements ConfigContract {
    /**
     * Hands the comparison data of the day to the callback: the summary of its weight entry with its
     * photo, or only the day when it has no entry.
     */
    public void loadPhoto(Context context, LocalDate date, PhotoType type, boolean rightSide, ResultCallback2 callback) {
        final TrendsDataProvider provider = (TrendsDataProvider) Modules.getInstance(ServiceLocator2.class);
        final ResultCallback2 summary = result -> callback.onResult(result == WeightEntryHolder.INSTANCE
                ? new ComparisonData(date, null, null) : provider.createWeightSummary(context, (WeightEntryHolder) result));
        if (date == null) {
            summary.onResult(WeightEntryHolder.INSTANCE);
        } else {
            provider.getPhotoPresenter().fetchPhotos(date, type, summary);
        }
    }
}
