/*
 * Handles the loaded list of dated entries for MeasurementPresenter. It takes the presenter's
 * current period and picks maxDate from the list, then hands the list, period and maxDate to
 * PeriodDataLoader.load with a MeasurementDateCallback that carries this callback on.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;

import java.time.LocalDate;
import java.util.List;

public class PeriodLoadCallback implements ResultCallback {
    public final MeasurementPresenter presenter;
    public final MeasurementType measurementType;
    public final List entries;


    public PeriodLoadCallback(
            final MeasurementPresenter presenter,
            final MeasurementType measurementType,
            final List entries
    ) {
        this.presenter = presenter;
        this.measurementType = measurementType;
        this.entries = entries;
    }

    @Override
    public final void onResult(final Object result) {
        final List weightEntryList = (List) result;
        final Period period = this.presenter.periodState.period;
        // getClass serves only as a null check on dateSource; its result is discarded.
        this.presenter.dateSource.getClass();
        LocalDate maxDate;
        // An empty list falls back to today's date; otherwise the first element's date is used, so
        // the order of the list decides maxDate.
        if (weightEntryList.isEmpty()) {
            maxDate = LocalDate.now();
        } else {
            final DatedEntry firstEntry = (DatedEntry) weightEntryList.get(0);
            maxDate = firstEntry.getDate();
        }

        PeriodDataLoader.load(period, weightEntryList, new MeasurementDateCallback(this, weightEntryList, period, maxDate));
    }
}
