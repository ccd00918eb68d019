/*
 * Receives a measurement data set kept in key order and passes a single date to a
 * ChartDataCallback built from this callback and the data set. The outer PeriodLoadCallback
 * supplies the presenter's ChartHelper. The dates, period and date fields are kept alongside it.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.Period;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

public class MeasurementDateCallback implements ResultCallback2 {
    public final PeriodLoadCallback outer;
    public final List dates;
    public final Period period;
    public final LocalDate date;

    public MeasurementDateCallback(PeriodLoadCallback outer, List list, Period period, LocalDate date) {
        this.outer = outer;
        this.dates = list;
        this.period = period;
        this.date = date;
    }

    // Passes on the date of the latest entry, or today when there is none.
    @Override
    public final void onResult(Object object) {
        NavigableMap dataSet = (NavigableMap) object;
        ChartHelper helper = this.outer.presenter.chartHelper;
        ChartDataCallback callback = new ChartDataCallback(this, dataSet);
        int defaultValue = ChartHelper.DEFAULT_VALUE;
        helper.getClass();
        // lastEntry belongs to the highest key; its list must hold at least one entry, or get(0)
        // throws.
        Map.Entry lastEntry = dataSet.lastEntry();
        if (lastEntry != null) {
            callback.onResult(((MeasurementEntry) ((List) lastEntry.getValue()).get(0)).getDate());
            return;
        }
        // An empty map is recorded as an exception before the callback gets today's date instead.
        AppUtils3.recordException(new RuntimeException("Date not found. Should not happen!"));
        callback.onResult(LocalDate.now());
    }

}
