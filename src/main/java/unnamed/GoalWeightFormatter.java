/*
 * Receives a Goal and passes a formatted weight string to the delegate held in the
 * UnitFormattingCallback. The weight fixed at construction is formatted with that callback's
 * context, locale and unit, together with the goal's losing-weight flag.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.Goal;
import com.bradevan.view.common.MeasureUnit;

import java.util.Locale;

public class GoalWeightFormatter implements ResultCallback2, ResultCallback {
    public final UnitFormattingCallback params;

    public final Float weight;


    public GoalWeightFormatter(UnitFormattingCallback unitFormattingCallback, Float weight) {
        this.params = unitFormattingCallback;
        this.weight = weight;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a Goal, or the cast fails.
        Goal goal = (Goal)obj;
        UnitFormattingCallback params = this.params;
        ResultCallback2 delegate = params.delegate;

        Context context = params.context;
        Locale locale = params.userLocale;
        MeasureUnit unit = params.userUnit;
        boolean isLosing = goal.isLosingWeight();
        Float weight = this.weight;

        delegate.onResult(AchievementClientBase.formatWeight(context, locale, unit, weight, isLosing, true));
    }
}
