package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.view.activities.PaceByWeeksActivity;

import java.util.ArrayList;

/**
 * Builds the "pace by weeks" list of the active goal: from the start weight to the target weight
 * at the goal's pace, the planned weight at the end of each week. weeks < 0 takes the number of
 * weeks from the pace. The state goes to the dispatcher on the main thread.
 */
public final class ServiceRequest implements Runnable {
    public final DefaultServicesList services;
    public final PaceByWeeksActivity activity;
    public final int weeks;
    public final ResultDispatcher dispatcher;

    public ServiceRequest(DefaultServicesList services, PaceByWeeksActivity activity, int weeks, ResultDispatcher dispatcher) {
        this.services = services;
        this.activity = activity;
        this.weeks = weeks;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        final GoalProgress progress = GoalDataSourceBase.loadProgress();
        final PaceState state = new PaceState();
        final ArrayList<Float> weekly = new ArrayList<>();
        if (progress != null && progress.startEntry != null) {
            final float from = progress.startEntry.getWeight();
            final float to = progress.goal.getTargetWeight();
            final Float pace = progress.goal.getPace();
            int count = weeks;
            if (count < 0) {
                count = pace == null || pace <= 0f ? 0 : (int) Math.ceil(Math.abs(from - to) / pace);
            }
            for (int week = 1; week <= count; week++) {
                weekly.add(from + (to - from) * week / count);
            }
            state.fromValue = from;
            state.toValue = to;
            state.selectedValue = count;
        }
        state.paceData = weekly;
        new Handler(Looper.getMainLooper()).post(() -> dispatcher.onResult(state));
    }
}
