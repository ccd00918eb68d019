/*
 * Decides how trend widgets are filled once the latest weight entry is known. When the entry is
 * real and the goal is not yet reached, it maps the saved widget period to a short and a long
 * TrendPeriod. It then queries the challenge store for the short one, handing the rest to
 * TrendStatsCallback. Otherwise it updates each widget id with its clickable views and calls the
 * done callback at once.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.Period;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.entities.TrendPeriod;
import com.bradevan.view.entities.WeightNumberType;

public class WeightTrendConsumer implements Consumer2 {
  public final TrendsViewsCallback owner;
  public final GoalProgress presenterState;

  public WeightTrendConsumer(TrendsViewsCallback owner, GoalProgress presenterState) {
    this.owner = owner;
    this.presenterState = presenterState;
  }

  @Override
  public final void accept(Object entryValue, Object typeValue) {
    WeightEntry entry = (WeightEntry) entryValue;
    WeightNumberType type = (WeightNumberType) typeValue;
    GoalProgress progress = this.presenterState;
    // The goal comparison uses the weight of the presenter's last entry, not the entry passed in.
    float weight = progress.lastEntry.getWeight();
    Goal goal = progress.goal;
    float targetWeight = goal.getTargetWeight();
    TrendsViewsCallback owner = this.owner;
    if (!WeightEntry.EMPTY.equals(entry)) {
      boolean losingWeight = goal.isLosingWeight();
      // The goal is not reached yet: load the trend statistics for the widget
      if (losingWeight ? weight > targetWeight : weight < targetWeight) {
        Modules.getInstance(PreferencesService.class);
        Period period = Period.fromCode((Integer) AppPreferences.get(AppPreferences.trendsWidgetPeriod));
        // A null result from fromCode falls back to DAYS.
        if (period == null) {
          period = Period.DAYS;
        }

        // Short period mapping: DAYS gives seven days, WEEKS thirty and MONTHS ninety. Any other
        // period is reported and keeps the seven-day default.
        TrendPeriod shortPeriod = TrendPeriod.SEVEN_DAYS;
        if (!Period.DAYS.equals(period)) {
          if (Period.WEEKS.equals(period)) {
            shortPeriod = TrendPeriod.THIRTY_DAYS;
          } else if (Period.MONTHS.equals(period)) {
            shortPeriod = TrendPeriod.NINETY_DAYS;
          } else {
            Logger3.reportUnexpected("Unknown period detected. Should not happen!");
          }
        }

        // The long period is one step larger: DAYS gives thirty, WEEKS ninety and MONTHS one
        // hundred eighty, with the same fallback to the DAYS value.
        TrendPeriod longPeriod = TrendPeriod.THIRTY_DAYS;
        if (!Period.DAYS.equals(period)) {
          if (Period.WEEKS.equals(period)) {
            longPeriod = TrendPeriod.NINETY_DAYS;
          } else if (Period.MONTHS.equals(period)) {
            longPeriod = TrendPeriod.HUNDRED_AND_EIGHTY_DAYS;
          } else {
            Logger3.reportUnexpected("Unknown period detected. Should not happen!");
          }
        }

        ChallengeStoreService store = (ChallengeStoreService) Modules.getInstance(ChallengeStoreService.class);
        WeightTrendStatsRequest request = new WeightTrendStatsRequest(shortPeriod, losingWeight);
        TrendStatsCallback listener = new TrendStatsCallback(this, longPeriod, losingWeight, entry, type, shortPeriod);
        ((LocalStore) store).query(request, listener);
        // The done callback is not called on this path; the query listener receives the remaining
        // context instead.
        return;
      }

      // Goal reached: every widget gets its clickable views, and the owner is told the update is
      // done.
      int[] widgetIds = owner.widgetIds;
      int count = widgetIds.length;

      for (int index = 0; index < count; ++index) {
        int widgetId = widgetIds[index];
        AppWidgetUpdater updater = owner.widget;
        Context context = owner.context;
        updater.updateWidget(widgetId, TrendsWidget.createClickableViews(widgetId, context));
      }

      owner.doneCallback.onDone();
      return;
    }

    // An empty entry takes the same path as a reached goal.
    int[] widgetIds = owner.widgetIds;
    int count = widgetIds.length;

    for (int index = 0; index < count; ++index) {
      int widgetId = widgetIds[index];
      AppWidgetUpdater updater = owner.widget;
      Context context = owner.context;
      updater.updateWidget(widgetId, TrendsWidget.createClickableViews(widgetId, context));
    }

    owner.doneCallback.onDone();
  }
}
