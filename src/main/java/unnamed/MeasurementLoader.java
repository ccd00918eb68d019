/*
 * Reacts to a period and measurement type pair by loading data for a measurement chart. accept
 * builds a chain of wrappers, each holding the next: a MeasurementResultListener for this loader
 * and the type, a MeasurementChartCallback around it with the marker presenter and context, and a
 * PeriodOptionsHandler with the period. It then runs a DataServiceTask through TaskRunner with a
 * ResultForwarder pointing at that handler.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;

public class MeasurementLoader implements Consumer2 {
    public final Context context;
    public final ResultCallback2 callback;
    public final TrendsDataProvider presenterFactory;

    public MeasurementLoader(TrendsDataProvider weightVerticalBarChartPresenter, Context context, ResultCallback2 against) {
        this.presenterFactory = weightVerticalBarChartPresenter;
        this.context = context;
        this.callback = against;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        Period period = (Period) obj;
        MeasurementType measurement = (MeasurementType) obj2;
        TrendsDataProvider weightVerticalBarChartPresenter = this.presenterFactory;
        // The getClass() calls here and below throw NullPointerException on a null reference and
        // have no other effect.
        weightVerticalBarChartPresenter.getClass();
        // Modules.getInstance supplies the presenter by interface; the cast below requires it to
        // be a MeasurementMarkerPresenter.
        MarkerContract presenter = (MarkerContract) Modules.getInstance(MarkerContract.class);
        MeasurementResultListener listener = new MeasurementResultListener(this, measurement);
        MeasurementMarkerPresenter bodyMeasureChartPresenter = (MeasurementMarkerPresenter) presenter;
        bodyMeasureChartPresenter.getClass();
        Context context = this.context;
        MeasurementChartCallback graphicController = new MeasurementChartCallback(bodyMeasureChartPresenter, context, measurement, listener);
        WeightDataSource dataProvider = (WeightDataSource) Modules.getInstance(WeightDataSource.class);
        PeriodOptionsHandler periodSelectorOptions = new PeriodOptionsHandler(bodyMeasureChartPresenter, false, period, graphicController);
        ((AssetDataRepository) ((WeightStore) dataProvider).getRepository()).getClass();
        DataService service = PurchasesServiceHolder.instance();
        ResultForwarder forwarder = new ResultForwarder(1, periodSelectorOptions);
        DataServiceImpl serviceImpl = (DataServiceImpl) service;
        serviceImpl.getClass();
        TaskRunner.run(new DataServiceTask(serviceImpl, 1), forwarder);
    }
}
