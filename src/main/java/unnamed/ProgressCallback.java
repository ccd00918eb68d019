package unnamed;

import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.view.activities.ProgressFullScreenActivity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Result of a progress chart load. Kind 18: the full-screen chart shows the loaded data and its
 * period and measurement type selectors appear; a free user gets the premium overlay over it.
 */
public final class ProgressCallback implements ResultCallback2 {
    public final int kind;
    public final Object target;

    public ProgressCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        final var activity = (ProgressFullScreenActivity) target;
        activity.chartPresenter.setData((ChartDataSet) result);
        // The period selector offers all time for weight only and years once the first weigh-in is
        // older than 180 days; the value picker offers every measurement type. Options that come
        // back after another period was picked belong to an older load and are dropped.
        final Period asked = activity.period;
        new ProgressRepository().loadFirstWeighIn(new PeriodOptionsHandler(null, activity.measurementType == null,
                asked, options -> {
                    if (activity.period != asked) {
                        return;
                    }
                    ((ScreenLayoutBinding) activity.binding).selector.setObjects(((PeriodEntries) options).entries);
                    ((ScreenLayoutBinding) activity.binding).selector.setSelectedObject(((PeriodEntries) options).period);
                    ((ScreenLayoutBinding) activity.binding).selector.setVisibility(View.VISIBLE);
                    if (((PeriodEntries) options).period != activity.period) {
                        activity.period = ((PeriodEntries) options).period;
                        activity.loadMeasurements();
                    }
                }));
        EntryRepositoryImpl.data().loadByClass(MeasurementType.class, types -> activity.filterPresenter.bindSelectedItem(
                new SelectedItem(activity.measurementType != null ? activity.measurementType : activity.getString(R.string.weight),
                        new ArrayList<>((Collection<MeasurementType>) types))));
        // Full-screen charts are premium: a free user sees them under the overlay that offers it.
        final boolean premium = ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium();
        ((ScreenLayoutBinding) activity.binding).layoutPremium.setVisibility(premium ? View.GONE : View.VISIBLE);
        ((ScreenLayoutBinding) activity.binding).textPremium.setVisibility(premium ? View.GONE : View.VISIBLE);
        ((ScreenLayoutBinding) activity.binding).buttonPremium.setVisibility(premium ? View.GONE : View.VISIBLE);
    }
}
