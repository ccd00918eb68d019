/*
 * WidgetPinningClickListener is one click handler shared by the buttons of WidgetPinningActivity,
 * with mode telling which home-screen widget the button offers. On a click it calls
 * requestPinWidget on the activity with that widget's provider class and a short string key. Modes
 * 0 to 4 each name one provider, and any other mode falls through to the large progress-chart
 * widget.
 */
package unnamed;

import android.view.View;

import com.bradevan.receivers.widgets.GoalV1WidgetProvider;
import com.bradevan.receivers.widgets.GoalV2WidgetProvider;
import com.bradevan.receivers.widgets.LastWeighInWidgetProvider;
import com.bradevan.receivers.widgets.ProgressLineBigWidgetProvider;
import com.bradevan.receivers.widgets.ProgressLineSmallWidgetProvider;
import com.bradevan.receivers.widgets.TrendsWidgetProvider;
import com.bradevan.view.activities.WidgetPinningActivity;

public final class WidgetPinningClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The activity that performs the pin request; the listener holds it, so it should not outlive
     * that activity.
     */
    public final WidgetPinningActivity state;

    @Override
    public final void onClick(View view) {
        // 0 is last weigh-in, 1 trends, 2 goal v1, 3 goal v2, 4 small chart. Any other value,
        // including a negative one, pins the big chart.
        switch (this.mode) {
            case 0: {
                int requestCode = WidgetPinningActivity.requestCode;
                // The key "last_weigh_in" is passed with the provider class.
                this.state.requestPinWidget(LastWeighInWidgetProvider.class, "last_weigh_in");
                break;
            }
            case 1: {
                int requestCode = WidgetPinningActivity.requestCode;
                this.state.requestPinWidget(TrendsWidgetProvider.class, "trends");
                break;
            }
            case 2: {
                int requestCode = WidgetPinningActivity.requestCode;
                this.state.requestPinWidget(GoalV1WidgetProvider.class, "goal_v1");
                break;
            }
            case 3: {
                int requestCode = WidgetPinningActivity.requestCode;
                this.state.requestPinWidget(GoalV2WidgetProvider.class, "goal_v2");
                break;
            }
            case 4: {
                int requestCode = WidgetPinningActivity.requestCode;
                this.state.requestPinWidget(ProgressLineSmallWidgetProvider.class, "chart_small");
                break;
            }
            // Catch-all branch, so a mode past 4 never leaves a click with no effect.
            default: {
                int requestCode = WidgetPinningActivity.requestCode;
                this.state.requestPinWidget(ProgressLineBigWidgetProvider.class, "chart_big");
                break;
            }
        }
    }

    /**
     * The mode is fixed at construction, so each button needs its own listener instance.
     */
    public WidgetPinningClickListener(WidgetPinningActivity widgetPinningActivity, int i) {
        this.mode = i;
        this.state = widgetPinningActivity;
    }
}
