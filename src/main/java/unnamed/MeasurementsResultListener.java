/*
 * Serves as both the back-click and the activity-result callback for MeasurementsActivity. Back
 * hands the entries back through returnEntries. An OK result with data patches the activity's
 * entries list in place from the returned extras: a TYPE_UPDATED parcel replaces the type on the
 * first entry with the same id, and a positive TYPE_DELETED id removes the first entry with that
 * id.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import android.content.Intent;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.activities.MeasurementsActivity;
import com.bradevan.view.data.MeasurementUiEntry;

import java.util.ListIterator;

public final class MeasurementsResultListener implements BackClickListener, ActivityResultCallback<Object> {
  public final MeasurementsActivity activity;

  public MeasurementsResultListener(MeasurementsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClick() {
    activity.returnEntries();
  }

  @Override
  public void onActivityResult(Object value) {
    ActivityOutcome result = (ActivityOutcome) value;
    int defaultCode = MeasurementsActivity.DEFAULT_CODE;
    int resultCode = result.resultCode;
    Intent data = result.data;
    // -1 is Activity.RESULT_OK; a canceled result or missing data leaves the entries untouched.
    if (-1 != resultCode || data == null) {
      return;
    }

    // Update the specific type if changed
    MeasurementType mt = (MeasurementType) ParcelHelper.unwrap(data.getParcelableExtra("TYPE_UPDATED"));
    if (mt != null) {
      // Only the first match is changed. The update runs before the delete, so a result carrying
      // both for the same id ends with that entry removed.
      for (ListIterator iterator = activity.entries.listIterator(); iterator.hasNext();) {
        MeasurementUiEntry entry = (MeasurementUiEntry) iterator.next();
        if (entry.getType().getId() == mt.getId()) {
          iterator.set(entry.withType(mt));
          break;
        }
      }
    }

    // Delete the type if removed
    long typeDeleted = data.getLongExtra("TYPE_DELETED", -1L);
    // The -1 default means the extra is absent; any id of 0 or below is treated the same, so
    // nothing is removed.
    if (typeDeleted > 0) {
      for (ListIterator iterator = activity.entries.listIterator(); iterator.hasNext();) {
        MeasurementUiEntry entry = (MeasurementUiEntry) iterator.next();
        if (entry.getType().getId() == typeDeleted) {
          iterator.remove();
          break;
        }
      }
    }
  }
}
