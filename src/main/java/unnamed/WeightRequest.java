/*
 * Callback that receives a Goal and asks the weight store to load from the goal's start date. It
 * passes on a WeightResultCallback2 holding this request and the goal.
 */
package unnamed;

import com.bradevan.data.entities.Goal;

import java.time.LocalDate;

public class WeightRequest implements ResultCallback2 {
    public final WeightStore weightStore;
    public final Consumer2 consumer;

    public WeightRequest(WeightStore weightStore, Consumer2 consumer) {
        this.weightStore = weightStore;
        this.consumer = consumer;
    }

    @Override
    public final void onResult(Object goalWrapper) {
        // The result is assumed to be a Goal; any other type throws ClassCastException.
        Goal goal = (Goal) goalWrapper;
        LocalDate startDate = goal.getStartDate();
        weightStore.loadGoal(startDate, new WeightResultCallback2(this, goal));
    }

}
