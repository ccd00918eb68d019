package unnamed;

import com.bradevan.data.entities.MeasurementType;

import java.util.Collections;
import java.util.List;

/**
 * The measurement types the measurements screen lists; observers hear when a type was added,
 * changed or deleted (notifyTypesChanged).
 */
public final class SettingsBridgeImpl extends MainThreadDispatcher implements SettingsBridge {

    @Override
    public List getSources() {
        return Collections.EMPTY_LIST;
    }

    /** All stored measurement types (a Collection of MeasurementType). */
    public void loadTypes(ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(MeasurementType.class, callback);
    }
}
