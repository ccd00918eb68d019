/*
 * Listener for a confirm/cancel dialog on the custom measurement screen. Cancel dismisses the
 * dialog. Confirm queries the measurement types linked to the current measurement's id and then
 * runs an activity action.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.activities.CustomMeasurementActivity;

public final class MeasurementLoader2 implements CancelListener, ConfirmListener {

 public final CustomMeasurementActivity activity;

 public MeasurementLoader2(CustomMeasurementActivity activity) {
	 this.activity = activity;
 }

    @Override
    public void onCancel() {
        this.activity.dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        final var defaultValue = CustomMeasurementActivity.defaultValue;
        final var activity = this.activity;
        final var uRepository = (MeasurementTypesRepository) activity.unitsRepository;
        final Long id = activity.measurement.getId();
        final var callback = new ActivityAction(0, activity);

        // With an id, the query result goes to a repository callback that wraps the action.
        // Without one, the problem is recorded and the action runs at once, so the flow still
        // continues.
        if (id != null) {
            uRepository.getClass();
            final var repository = (CustomMeasurementRepositoryImpl) uRepository;
            final var database = EntryRepositoryImpl.data();
            database.queryByClassSince(MeasurementType.class, id, new RepositoryCallback(repository, callback));
        } else {
            uRepository.getClass();
            AppUtils3.recordException(new RuntimeException("Id is null. Should not happen!"));
            callback.run();
        }
    }
}
