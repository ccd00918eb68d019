package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;
import java.util.List;

/**
 * Gets the photos of the first day (startDate) of a share, loads those of the last day (date), and
 * hands both sides to the share callback as comparison data (a side without a photo of the type
 * gets a null photo).
 */
public class PhotoDateResultHandler implements ResultCallback2 {
   public final PhotoShareCallback presenter;
   public final LocalDate startDate;
   public final LocalDate date;

   public PhotoDateResultHandler(PhotoShareCallback presenter, LocalDate startDate, LocalDate date) {
      this.presenter = presenter;
      this.startDate = startDate;
      this.date = date;
   }

   @Override
   public final void onResult(Object result) {
      List<Photo> startPhotos = (List<Photo>) result;
      ComparisonData before = new ComparisonData(startDate, startPhotos.isEmpty() ? null : startPhotos.get(0));
      PhotoShareCallback presenter = this.presenter;
      PhotoRepository services = (PhotoRepository) Modules.getInstance(PhotoService.class);
      PhotoType photoType = presenter.photoType;
      services.fetchPhotos(this.date, photoType, photos -> {
         List<Photo> endPhotos = (List<Photo>) photos;
         presenter.callback.accept(before, new ComparisonData(date, endPhotos.isEmpty() ? null : endPhotos.get(0)));
      });
   }
}
