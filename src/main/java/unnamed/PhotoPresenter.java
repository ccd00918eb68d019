package unnamed;

import com.bradevan.data.database.Database;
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
     * The result reaches ok only through ProfileCallback, which TaskRunner invokes after the
     * database task completes.
     */
    public final void fetchProfile(Consumer2 ok) {
        PhotoService service = (PhotoService) Modules.getInstance(PhotoService.class);
        ProfileCallback fragment = new ProfileCallback(this, ok);
        ((PhotoServiceImpl) service).getDataSource();
        Database database = DatabaseManager.getDatabase();
        TaskRunner.run(new DatabaseTask(database, 12), fragment);
    }

    /**
     * Photos are loaded starting at fromDate. PhotosCallback also receives fromDate and photoType,
     * so results pass through it before objective.
     */
    public final void fetchPhotos(LocalDate fromDate, PhotoType photoType, ResultCallback2 objective) {
        PhotoStore store = (PhotoStore) Modules.getInstance(PhotoStore.class);
        PhotosCallback fragment = new PhotosCallback(this, fromDate, photoType, objective);
        ((PhotoStoreImpl) store).loadPhotos(fromDate, fragment);
    }
}
