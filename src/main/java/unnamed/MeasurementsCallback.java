package unnamed;

import android.view.View;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;

import java.util.Collection;

/**
 * The measurements progress card of the weight tab: opens the full-screen chart of the measurement
 * type chosen last (its id is in Settings.PROGRESS_MEASUREMENT_TYPE), or of the first type measured,
 * as the card shows it.
 */
public final class MeasurementsCallback implements View.OnClickListener {
    public final WeightFragment fragment;

    public MeasurementsCallback(WeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final long chosen = Settings.get(Settings.PROGRESS_MEASUREMENT_TYPE);
        EntryRepositoryImpl.data().loadByClass(MeasurementEntry.class, result -> {
            MeasurementType type = null;
            for (final MeasurementEntry entry : (Collection<MeasurementEntry>) result) {
                final MeasurementType candidate = entry.getType();
                if (candidate.getId() == chosen || type == null) {
                    type = candidate;
                }
                if (candidate.getId() == chosen) {
                    break;
                }
            }
            new TaskDispatcher(0, new WeightFragmentCallbacks(fragment)).openChart(Period.fromCode(AppPreferences.get(AppPreferences.measurementsProgressPeriod)), type);
        });
    }
}
