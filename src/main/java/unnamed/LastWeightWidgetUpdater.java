/*
 * Refreshes every last-weigh-in widget once an entry and a number type arrive. If there is no
 * entry, or the stored current weight has already reached the goal in the goal's direction, each
 * widget gets the default views from LastWeighInWidget. Otherwise each widget gets a newly built
 * layout bound to the entry, the remaining weight, the unit and a click intent. The completion
 * callback runs after either branch.
 */
package unnamed;

import android.content.Intent;
import android.util.Pair;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;

public class LastWeightWidgetUpdater implements Consumer2 {

    public final ServiceResultCallback widgetData;
    public final GoalProgress state;

    public LastWeightWidgetUpdater(ServiceResultCallback widgetData, GoalProgress state) {
        this.widgetData = widgetData;
        this.state = state;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        float totalWeightLeft;
        WeightEntry weightEntry = (WeightEntry) arg1;
        WeightNumberType weightNumberType = (WeightNumberType) arg2;
        float weightInDb = state.currentEntry.getWeight();
        float targetWeight = state.goal.getTargetWeight();
        // The goal test uses the stored current entry, not the incoming one. When losing weight,
        // 80 against a target of 75 keeps data mode, while 75 or 74 switches to the default views.
        // When gaining weight the comparison is reversed.
        if (WeightEntry.EMPTY.equals(weightEntry) ||
                !(state.goal.isLosingWeight() ? (weightInDb > targetWeight) : (weightInDb < targetWeight))) {
            int[] iArr = widgetData.ids;
            for (int id : iArr) {
                widgetData.owner.updateWidget(id,
                        LastWeighInWidget.buildViews(id, widgetData.context));
            }
        } else {
            totalWeightLeft = state.weightLeft;
            float weight = weightEntry.getWeight();
            LocalDate date = weightEntry.getDate();
            // Looks up the unit once before the loop, and every widget shares it.
            MeasureUnit measureUnit =
                    ((UnitProviderImpl) (UnitProvider2) Modules.getInstance(UnitProvider2.class)).getMeasureUnit();
            int[] iArr2 = widgetData.ids;
            for (int id : iArr2) {
                // Builds a new data object and a new RemoteViews for each widget id, because each
                // widget is bound at its own size.
                WeightDataWidget data = new WeightDataWidget(date,
                                weight,
                                measureUnit,
                                totalWeightLeft,
                                weightNumberType,
                                state.goal.isLosingWeight());
                RemoteViews views = new RemoteViews(widgetData.context.getPackageName(), R.layout.layout_widget_last_weight_in);
                Intent intent = new Intent(widgetData.context, MainActivity.class);
                intent.putExtra("WIDGET_EVENT", "widget_clicked_last_weigh_in");
                // request code is unique per widget id
                views.setOnClickPendingIntent(R.id.clickable,
                        ArrayUtils.createActivityPendingIntent(widgetData.context, id * 10000 + 30000000, intent));
                // The owner supplies the widget's current width and height as a pair, which the
                // binder receives along with the data.
                Pair pair = widgetData.owner.getWidgetSize(id);
                WeightDataWidget.bindLastWeighIn(widgetData.context, views, data,
                        (Integer) pair.first, (Integer) pair.second, false);
                widgetData.owner.updateWidget(id, views);
            }
        }

        // Runs once per accept call, after all widgets have been updated in either branch.
        widgetData.callback.onComplete();
    }

}
