package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;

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
      PhotoService services = presenter.host.getServices();
      PhotoType photoType = presenter.photoType;
      PhotoListCallback photoCallback = new PhotoListCallback(this, entryHolder);
      ((PhotoRepository) services).fetchPhotos(this.date, photoType, photoCallback);
   }
}
