/*
 * Receives the start and end dates chosen for sharing a photo. When both are present, it asks the
 * host's photo presenter for photos of the stored type from the start date and gives the end date
 * to a PhotoDateResultHandler that receives the result. If either date is null, it logs an error
 * and sends two nulls to the wrapped callback.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;

public class PhotoShareCallback implements Consumer2 {
    public final TrendsDataProvider host;
    public final PhotoType photoType;
    public final Context context;
    public final Consumer2 callback;

    public PhotoShareCallback(TrendsDataProvider host, PhotoType photoType, Context context, Consumer2 callback) {
        this.host = host;
        this.photoType = photoType;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void accept(Object startDate, Object endDate) {
        LocalDate newStartDate = (LocalDate) startDate;
        LocalDate newEndDate = (LocalDate) endDate;
        if (newStartDate != null && newEndDate != null) {
            PhotoPresenter presenter = host.getPhotoPresenter();
            // The end date travels with the handler, not in the fetch call.
            PhotoDateResultHandler resultCallback = new PhotoDateResultHandler(this, newEndDate);
            presenter.fetchPhotos(newStartDate, this.photoType, resultCallback);
        } else {
            Logger3.logError("Sharing photo, but dates are null. Should not happen!");
            callback.onDatesSelected(null, null);
        }
    }
}
