/*
 * Builds the chart and table data for one loaded period once a filled-in date arrives, and hands
 * the finished ChartResult to the chart presenter's callback. The owning MeasurementDateCallback
 * supplies the period, the reference date and the list of dates, and through it PeriodLoadCallback
 * supplies the presenter, measurement type and entries. The weights map given at construction
 * becomes the chart's weight series, and the week start comes from the ReminderDaysModule
 * instance.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.view.common.Color;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.NavigableMap;

public class ChartDataCallback implements ResultCallback2 {
    public final MeasurementDateCallback owner;
    public final NavigableMap weightsByDate;

    public ChartDataCallback(MeasurementDateCallback owner, NavigableMap weightsByDate) {
        this.owner = owner;
        this.weightsByDate = weightsByDate;
    }

    /**
     * Runs as a ResultCallback2 and expects filledDate to be a LocalDate; any other type fails the
     * cast before anything is built.
     */
    @Override
    public final void onResult(Object filledDate) {
        LocalDate filledDateTyped = (LocalDate) filledDate;
        MeasurementDateCallback owner = this.owner;

        // Makes sure the presenter's data provider is non-null, so a missing provider throws a
        // NullPointerException here and the callback never fires.
        owner.outer.presenter.dataProvider.getClass();

        NavigableMap convertedWeights = TreeMaps.copyOf(this.weightsByDate);
        PeriodLoadCallback periodLoadCallback = owner.outer;
        ChartDataProvider dataProvider = periodLoadCallback.presenter.dataProvider;
        List missingDates = owner.dates;

        dataProvider.getClass();
        NavigableMap missingDatesMap = TreeMaps.fromList(missingDates);

        Period selectedPeriod = owner.period;
        // The displayed entry count depends on both the period and the list of dates, so it has to
        // be computed from the same list that becomes missingDatesMap.
        int dataCount = selectedPeriod.countDisplayedEntries(owner.date, missingDates);

        ChartPresenter chartPresenter = periodLoadCallback.presenter;
        chartPresenter.dataProvider.getClass();

        ReminderDaysModule daysModule = (ReminderDaysModule) Modules.getInstance(ReminderDaysModule.class);
        DayOfWeek weekStart = ((DayList) daysModule).getWeekStart();

        // Only the ALL_TIME period sets this flag; every other period passes false.
        boolean chartRevised = Period.ALL_TIME.equals(selectedPeriod);
        MeasurementType measurementType = periodLoadCallback.measurementType;

        ChartDataSet chartData = new ChartDataSet(
                dataCount, chartRevised, owner.date, filledDateTyped, null,
                convertedWeights, missingDatesMap, null, measurementType,
                weekStart, Color.RACETRACK
        );

        EntryResult2 tableData = new EntryResult2(22, measurementType, periodLoadCallback.entries);
        // The presenter's repository travels with both data sets, so the callback receives
        // everything in a single object.
        ChartResult chartResult = new ChartResult(chartPresenter.repository, chartData, tableData);
        chartPresenter.callback.onResult(chartResult);
    }
}
