package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;

/**
 * Gets the first day's weight entry with its photo, then loads that of the last day (date) into
 * OldestNewestEntryCallback, which hands summaries of both to the share callback.
 */
public class PhotoDateResultHandler implements ResultCallback2 {
   public final PhotoShareCallback presenter;
   public final LocalDate date;

   public PhotoDateResultHandler(PhotoShareCallback presenter, LocalDate date) {
      this.presenter = presenter;
      this.date = date;
   }

   @Override
   public final void onResult(Object result) {
      WeightEntryHolder entryHolder = (WeightEntryHolder) result;
      PhotoShareCallback presenter = this.presenter;
      PhotoPresenter services = presenter.host.getPhotoPresenter();
      PhotoType photoType = presenter.photoType;
      OldestNewestEntryCallback photoCallback = new OldestNewestEntryCallback(this, entryHolder);
      services.fetchPhotos(this.date, photoType, photoCallback);
   }
}
