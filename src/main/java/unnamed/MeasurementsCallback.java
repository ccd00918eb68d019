package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.activities.ProgressFullScreenActivity;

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
        final Context context = view.getContext();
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
            final var intent = new Intent(context, ProgressFullScreenActivity.class);
            if (type != null) {
                intent.putExtra("MEASUREMENT_TYPE", ParcelUtils.toParcelable(type));
            }
            context.startActivity(intent);
        });
    }
}
