package unnamed;

import android.content.Context;

/**
 * Where the goal pace screen's curve is drawn: the screen's context, the pace view model (whose
 * settings give the weight unit) and the callback that shows the built curve.
 */
public final class ChartEnvironment {
    public final Context context;
    public final GoalViewModel serviceProvider;
    public final ResultCallback2 callback;

    public ChartEnvironment(Context context, GoalViewModel serviceProvider, ResultCallback2 callback) {
        this.context = context;
        this.serviceProvider = serviceProvider;
        this.callback = callback;
    }
}
