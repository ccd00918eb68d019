package unnamed;

import com.bradevan.data.entities.DateRange;
import com.bradevan.data.entities.WeightEntry;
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
     * The weight entry of fromDate with its first photo of photoType (a WeightEntryHolder) goes to
     * objective, WeightEntryHolder.INSTANCE when the day has no entry.
     */
    public final void fetchPhotos(LocalDate fromDate, PhotoType photoType, ResultCallback2 objective) {
        PhotoServiceImpl service = (PhotoServiceImpl) Modules.getInstance(PhotoService.class);
        service.fetchPhotos(fromDate, photoType, photos -> new EntryRepositoryImpl().loadEntry(fromDate, entry -> {
            if (entry == null) {
                objective.onResult(WeightEntryHolder.INSTANCE);
                return;
            }
            WeightEntryHolder holder = new WeightEntryHolder();
            holder.entry = (WeightEntry) entry;
            holder.source = ((List<Photo>) photos).isEmpty() ? null : ((List<Photo>) photos).get(0);
            objective.onResult(holder);
        }));
    }
}
