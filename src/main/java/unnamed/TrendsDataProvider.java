/*
 * Maps a screen period to trend spans and formats signed deltas for display, and resolves the
 * modules the trends screen needs through Modules. trendPeriodFor and longerTrendPeriodFor map
 * DAYS, WEEKS, MONTHS and YEARS to growing spans, the longer one a step further each time. An
 * unknown period logs an error and falls back to that mapping's longest span. The delta formatters
 * add a plus sign only to positive values and show a placeholder for null. createWeightSummary
 * combines a holder's entry and photo with the settings unit and current locale.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.TrendPeriod;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TrendsDataProvider extends SubscriptionActions implements ServiceLocator2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * For example, DAYS gives SEVEN_DAYS and YEARS gives HUNDRED_AND_EIGHTY_DAYS. A null period
     * matches no branch and takes the fallback.
     */
    public static TrendPeriod trendPeriodFor(Period screenPeriod) {
        if (Period.DAYS.equals(screenPeriod)) {
            return TrendPeriod.SEVEN_DAYS;
        }
        if (Period.WEEKS.equals(screenPeriod)) {
            return TrendPeriod.THIRTY_DAYS;
        }
        if (Period.MONTHS.equals(screenPeriod)) {
            return TrendPeriod.NINETY_DAYS;
        }
        if (Period.YEARS.equals(screenPeriod)) {
            return TrendPeriod.HUNDRED_AND_EIGHTY_DAYS;
        }
        Logger3.logError("Unknown period detected. Should not happen!");
        // The fallback is the same span YEARS maps to.
        return TrendPeriod.HUNDRED_AND_EIGHTY_DAYS;
    }

    /**
     * One span longer than trendPeriodFor: WEEKS gives NINETY_DAYS here but THIRTY_DAYS there.
     */
    public static TrendPeriod longerTrendPeriodFor(Period screenPeriod) {
        if (Period.DAYS.equals(screenPeriod)) {
            return TrendPeriod.THIRTY_DAYS;
        }
        if (Period.WEEKS.equals(screenPeriod)) {
            return TrendPeriod.NINETY_DAYS;
        }
        if (Period.MONTHS.equals(screenPeriod)) {
            return TrendPeriod.HUNDRED_AND_EIGHTY_DAYS;
        }
        if (Period.YEARS.equals(screenPeriod)) {
            return TrendPeriod.ALL_TIME;
        }
        Logger3.logError("Unknown period detected. Should not happen!");
        // The fallback is the same ALL_TIME span that YEARS maps to.
        return TrendPeriod.ALL_TIME;
    }

    public static String formatMeasurementDelta(Context context, MeasurementType type, Locale locale, Float delta) {
        if (delta == null) {
            // A null delta shows the type's own placeholder text for the locale.
            return type.getDummyValue(context, locale);
        }
        // Only strictly positive values get a '+'. Zero and negative values get no added sign, so
        // 1.5 gets a plus and 0 does not.
        String sign = delta > 0 ? "+" : "";
        String formattedValue = type.toDisplayString(context, locale, delta, true);
        return sign + formattedValue;
    }

    public static String formatWeightDelta(Context context, MeasureUnit unit, Locale locale, Float delta) {
        if (delta == null) {
            // A null delta shows the placeholder from the unit's decoratorFromDatabase.
            return unit.decoratorFromDatabase.getDummyValue(context, locale, unit);
        }
        String sign = delta > 0 ? "+" : "";
        String formattedValue = unit.formatDisplayValue(context, locale, delta, true);
        return sign + formattedValue;
    }

    /** The modules this one depends on, under the keys that the application binds. */
    @Override
    public final List getModules() {
        // Arrays.asList returns a fixed-size list backed by the array, here eleven modules in this
        // order.
        return Arrays.asList(new Object[]{
                Modules.getInstance(ChallengeStoreService.class),
                Modules.getInstance(ReminderDaysModule.class),
                Modules.getInstance(BackupKey.class),
                getSettingsModule(),
                Modules.getInstance(WeightRepository.class),
                Modules.getInstance(UnitProvider2.class),
                Modules.getInstance(EntryService.class),
                Modules.getInstance(StartupService.class),
                Modules.getInstance(PreferencesService.class),
                Modules.getInstance(BillingListener.class),
                Modules.getInstance(FeatureService.class)
        });
    }

    /** The photo presenter, which the application binds under EventBusRegistry. */
    public final PhotoPresenter getPhotoPresenter() {
        return (PhotoPresenter) Modules.getInstance(EventBusRegistry.class);
    }

    public final Object getSettingsModule() {
        // The settings module is resolved from Modules on every call, and callers cast it to
        // SettingsProvider.
        return Modules.getInstance(SettingsProvider.class);
    }

    public final WeightSummary createWeightSummary(Context context, WeightEntryHolder holder) {
        // The date is formatted for display, and the raw date is also passed on to WeightSummary.
        String dateText = DateTimeFormatUtils.formatMediumDate(holder.entry.getDate());
        
        SettingsProvider provider = (SettingsProvider) getSettingsModule();
        MeasureUnit unit = provider.getUnit();
        Locale locale = LocaleUtils.getCurrentLocale();
        
        float weight = holder.entry.getWeight();
        // The weight text uses the unit from settings and the current locale.
        String weightText = unit.formatDisplayValue(context, locale, weight, true);
        
        Photo photo = holder.source;
        // The photo comes straight from the holder's source, and the final flag is always false.
        return new WeightSummary(holder.entry.getDate(), dateText, weightText, photo, false);
    }
}
