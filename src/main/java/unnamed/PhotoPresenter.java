package unnamed;

import com.bradevan.data.entities.DateRange;
import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

public class PhotoPresenter extends SubscriptionActions implements ServicesProvider, EventBusRegistry {

    public static final int DEFAULT_FLAGS = 0;
    
    @Override
    public final List getServices() {
        return Collections.singletonList((PhotoService) Modules.getInstance(PhotoService.class));
    }

    /**
     * The first and the last day that has a photo go to ok, both null when there is none.
     */
    public final void fetchProfile(Consumer2 ok) {
        PhotoServiceImpl service = (PhotoServiceImpl) Modules.getInstance(PhotoService.class);
        service.loadDateRange(result -> {
            DateRange range = (DateRange) result;
            if (range == null) {
                ok.accept(null, null);
            } else {
                ok.accept(range.getFrom(), range.getTo());
            }
        });
    }

    /**
     * The photos of photoType taken on fromDate (a List of Photo) go to objective.
     */
    public final void fetchPhotos(LocalDate fromDate, PhotoType photoType, ResultCallback2 objective) {
        PhotoServiceImpl service = (PhotoServiceImpl) Modules.getInstance(PhotoService.class);
        service.fetchPhotos(fromDate, photoType, objective);
    }
}
