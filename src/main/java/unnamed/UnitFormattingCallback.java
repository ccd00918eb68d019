package unnamed;

import android.content.Context;

import com.bradevan.view.common.MeasureUnit;

import java.util.Locale;

public class UnitFormattingCallback implements ResultCallback2 {
    public final ResultCallback2 delegate;
    public final Context context;
    public final GoalViewModel owner;
    public final Locale userLocale;
    public final MeasureUnit userUnit;

    /**
     * The value must be a Float. Formatting is not done here but deferred until the view model has
     * loaded the active goal.
     */
    @Override
    public final void onResult(Object obj) {
        Float value = (Float) obj;
        GoalViewModel goalViewModel = this.owner;
        goalViewModel.execute(new GoalWeightFormatter(this, value));
    }

    public UnitFormattingCallback(GoalViewModel goalViewModel2, ResultCallback2 resultCallback2, Context context, Locale locale, MeasureUnit measureUnit) {
        this.owner = goalViewModel2;
        this.delegate = resultCallback2;
        this.context = context;
        this.userLocale = locale;
        this.userUnit = measureUnit;
    }
}
