/*
 * One click listener class serves several controls of the custom measurement screen, and actionId
 * picks the action. Action 0 opens a rename dialog, action 1 asks to confirm deletion, and any
 * other value saves the measurement through the repository. Results come back to the activity
 * through MeasurementListener objects, mode 1 for the rename input and mode 0 for the save. Each
 * dialog is stored in the activity's dialog field before it is shown.
 */
package unnamed;

import android.view.View;

import com.bradevan.R;
import com.bradevan.view.activities.CustomMeasurementActivity;
import com.bradevan.view.data.CustomMeasurementData;

public final class CustomMeasurementClickListener implements View.OnClickListener {
    public final int actionId;
    public final CustomMeasurementActivity activity;

    public CustomMeasurementClickListener(CustomMeasurementActivity customMeasurementActivity, int i) {
        this.actionId = i;
        this.activity = customMeasurementActivity;
    }

    @Override
    public final void onClick(View v) {
        // actionId is fixed at construction, so each button gets its own instance with its own id.
        switch (this.actionId) {
            case 0:
                int i = CustomMeasurementActivity.defaultValue;
                CustomMeasurementActivity activity = this.activity;
                // The input dialog is prefilled with the measurement's current name.
                activity.dialog = AppUtils.createTextInputDialog(activity, activity.measurement.getName(), 20, new MeasurementListener(activity, 1));
                activity.dialog.show();
                break;
            case 1:
                int i2 = CustomMeasurementActivity.defaultValue;
                CustomMeasurementActivity activity2 = this.activity;
                // Only a saved measurement has an id to delete; with a null id a warning is logged
                // and no dialog is shown.
                if (activity2.measurement.getId() != null) {
                    String name = activity2.measurement.getName();
                    MeasurementLoader2 measurementLoader2 = new MeasurementLoader2(activity2);
                    InputFieldConfig builder = AppUtils.createBaseDialogBuilder(activity2);
                    builder.setPositiveButton(R.string.keep);
                    builder.setNegativeButton(R.string.delete);
                    builder.setNegativeColor(activity2.getColor(R.color.racetrack));
                    builder.onTelemetry = new DispatchAdapter(16, measurementLoader2);
                    // The title takes the measurement name as its format argument, so the user
                    // sees which entry will be deleted.
                    activity2.dialog = AppUtils.buildCustomDialog(builder, activity2, activity2.getString(R.string.dialog_delete_custom_measurement_title, new Object[]{name}), activity2.getString(R.string.dialog_delete_custom_measurement_description), R.color.dialog_red, 2131231494);
                    activity2.dialog.show();
                } else {
                    Logger3.logWarning("Id is null, but delete is invoked. Should not happen!");
                }
                break;
            // Every actionId other than 0 or 1 lands here, so saving is the fallback case.
            default:
                int i3 = CustomMeasurementActivity.defaultValue;
                CustomMeasurementActivity activity3 = this.activity;
                CustomMeasurementRepository unitsRepository = activity3.unitsRepository;
                CustomMeasurementData measurement = activity3.measurement;
                MeasurementListener listener = new MeasurementListener(activity3, 0);
                ((CustomMeasurementRepositoryImpl) unitsRepository).saveMeasurement(measurement, listener);
                break;
        }
    }
}
