/*
 * Builds a MeasurementType from user-entered custom measurement data and saves it through the type
 * store's repository. Before saving, it checks that a type name and a unit are present. The
 * caller's callback travels wrapped in a TaggedCallback; an invalid type goes to the store's
 * reportInvalid instead of the repository. getDependencies names the unit and type providers this
 * action relies on.
 */
package unnamed;

import android.text.TextUtils;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;
import com.bradevan.view.data.CustomMeasurementData;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;

public class MeasurementTypeAction extends MainThreadDispatcher implements MeasurementProvider {
    /**
     * Id given to the type when the data carries none.
     */
    public static final int UNSET_ID = 0;

    @Override
    public final List getDependencies() {
        return Arrays.asList(new Dependency[]{(UnitProvider2) Modules.getInstance(UnitProvider2.class), (TypeProvider) Modules.getInstance(TypeProvider.class)});
    }

    public final void saveMeasurement(CustomMeasurementData customMeasurementData, ResultCallback2 callback) {
        String customUnit = customMeasurementData.getCustomUnit();
        PredefinedMeasurementTypeUnit predefinedUnit = customMeasurementData.getPredefinedUnit();
        // The type is stamped with the current time at save.
        MeasurementType measurementType = new MeasurementType(customMeasurementData.getId() == null ? UNSET_ID : customMeasurementData.getId(), customMeasurementData.getName(), OffsetDateTime.now(), null, predefinedUnit, customUnit);
        TypeProvider typeProvider = (TypeProvider) Modules.getInstance(TypeProvider.class);
        TaggedCallback saveCallback = new TaggedCallback(7, callback, measurementType);
        MeasurementTypeStore store = (MeasurementTypeStore) typeProvider;
        // Either a predefined or a custom name and unit must be present
        boolean valid;
        if (measurementType.getPredefinedType() == null && TextUtils.isEmpty(measurementType.getCustomName())) {
            AppLog.logUnexpected("Predefined type and custom name is missing. Should not happen!");
            valid = false;
        } else {
            valid = true;
        }
        // This check runs independently of the name check, so when both name and unit are missing
        // both problems are logged.
        if (measurementType.getPredefinedUnit() == null && measurementType.getCustomUnit() == null) {
            AppLog.logUnexpected("Predefined unit and custom unit is missing. Should not happen!");
            valid = false;
        }
        if (valid) {
            PurchasesServiceHolder repository = store.getRepository();
            // The repository listener carries both the store and the save callback.
            RepositoryListener[] listeners = {new TaggedCallback(21, store, saveCallback)};
            ((AssetDataRepository) repository).save(measurementType, listeners);
            return;
        }
        // Invalid input never reaches the repository; the same save callback is handed to the
        // store.
        store.reportInvalid(saveCallback);
    }
}
