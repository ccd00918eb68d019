/*
 * Completes a trend comparison once a second weight value arrives. It formats the stored
 * comparison weight and the received weight as delta strings in the user's unit and current
 * locale. It wraps each string with its period description and gain flag in a TrendSummary. It
 * then passes the resulting TrendData to the listener's delegate, taking entries, chart data and
 * the insight flag from the holder's current state.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.Period;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.TrendPeriod;

import java.util.Locale;

public class WeightTrendCallback implements ResultCallback2 {
    public final TrendResultCallback trendCallback;
    public final WeightValue comparisonValue;

    public WeightTrendCallback(TrendResultCallback trendResultCallback, WeightValue weightValue) {
        this.trendCallback = trendResultCallback;
        this.comparisonValue = weightValue;
    }

    @Override
    public final void onResult(Object obj) {
        WeightValue weightValue = (WeightValue) obj;
        TrendResultCallback trendResultCallback = this.trendCallback;
        MeasureUnit unit = ((SettingsProvider) trendResultCallback.owner.mListener.owner.getSettingsProvider()).getUnit();
        Locale currentLocale = LocaleUtils.getCurrentLocale();
        TrendsStateHolder holder = trendResultCallback.owner;
        PeriodResultListener periodResultListener = holder.mListener;
        Context context = periodResultListener.context;
        Float weight1 = this.comparisonValue.weight;
        String delta2 = TrendsDataProvider.formatWeightDelta(context, unit, currentLocale, weight1);
        Float weight2 = weightValue.weight;
        String delta = TrendsDataProvider.formatWeightDelta(context, unit, currentLocale, weight2);
        // Short labels are chosen only if both strings are at most 10 characters; if either has 11
        // or more, both summaries get false.
        boolean shortLabels = delta2.length() <= 10 && delta.length() <= 10;
        TrendPeriod trendPeriod = trendResultCallback.comparisonPeriod;
        Goal goal = trendResultCallback.goal;
        String comparisonDescription = trendPeriod.getDescription(context, weight1, goal.isLosingWeight());
        TrendPeriod period = trendResultCallback.period;
        String description = period.getDescription(context, weight2, goal.isLosingWeight());
        // A null weight gives a null gain flag; zero and negative weights give false.
        Boolean comparisonGain = weight1 == null ? null : Boolean.valueOf(weight1.floatValue() > 0.0f);
        Boolean gain = weight2 != null ? Boolean.valueOf(weight2.floatValue() > 0.0f) : null;
        boolean isLosingWeight = goal.isLosingWeight();
        TrendSummary trendSummary2 = new TrendSummary(delta2, comparisonDescription, comparisonGain, isLosingWeight, shortLabels);
        TrendSummary trendSummary3 = new TrendSummary(delta, description, gain, goal.isLosingWeight(), shortLabels);
        ResultCallback2 callback2 = periodResultListener.delegate;
        TrendsState state = holder.state;
        PeriodEntries entries = state.entries;
        ChartDataSet chartDataSet = state.chartData;
        boolean extraInsights2 = state.extraInsights2;
        // The data is marked locked only for a year period when the account service reports no
        // subscription.
        boolean locked = Period.YEARS.equals(entries.period)
                && !((DefaultAccountService) Modules.getInstance(AccountService.class)).isSubscribed();

        callback2.onResult(new TrendData(entries, chartDataSet, trendSummary2, trendSummary3, TrendIndicator.DEFAULT, extraInsights2, locked));
    }
}
