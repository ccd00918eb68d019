package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.MeasureUnit;

import java.util.ArrayList;

/**
 * The state of the goal pace screen (bound under ServiceProvider): the active goal's pace, the
 * pace being edited (pendingPace), and the observers of its results. Loads and saves run off the
 * main thread; results reach the observers on the main thread.
 */
public class GoalViewModel extends ServiceProvider {
    public static final int DISPATCH_MODE = 0;

    public Float pace;
    public Goal goal;
    public Float pendingPace;
    /** The active goal's progress, loaded with the goal: the pace curve is drawn from it. */
    public GoalProgress progress;
    public final BackgroundTaskRunner taskRunner = new BackgroundTaskRunner();
    public final ArrayList<Object> lifeCycleListeners = new ArrayList<>();
    public final SerialWorkQueue workQueue = new SerialWorkQueue();

    public final TaskRunner getTaskRunner() {
        return taskRunner;
    }

    public final void addLifeCycleListener(Object listener) {
        lifeCycleListeners.add(listener);
    }

    public final void removeLifeCycleListener(Object listener) {
        lifeCycleListeners.remove(listener);
    }

    /** Loads the active goal (null without one) with its progress and hands the goal to the callback. */
    public final void execute(ResultCallback callback) {
        workQueue.submit(() -> {
            final Goal goal = GoalDataSourceBase.loadActiveGoal();
            final GoalProgress loaded = GoalDataSourceBase.loadProgress();
            taskRunner.mainHandler.post(() -> {
                progress = loaded;
                callback.onResult(goal);
            });
        });
    }

    /** The settings the curve's weights are formatted with. */
    public final Object getMxService() {
        return Modules.getInstance(UnitProvider2.class);
    }

    /**
     * Draws the curve from the latest weigh-in to the goal at the edited pace (else the goal's),
     * its target dated by that pace; the screen gets it. Nothing without a start and a weigh-in.
     */
    public final void drawCurve(Context context, ResultCallback2 screen) {
        if (progress != null && progress.isValid()) {
            new WeightChartResultHandler(new ChartEnvironment(context, this, screen), progress)
                    .onResult(pendingPace != null ? pendingPace : progress.goal.getPace());
        }
    }

    /** Loads the active goal's pace; the observers get it. */
    public final void loadPace() {
        execute(new ResultCallback() {
            @Override
            public void onResult(Object goal) {
                GoalViewModel.this.goal = (Goal) goal;
                pace = goal == null ? null : ((Goal) goal).getPace();
                taskRunner.publish(goal);
            }
        });
    }

    /**
     * A goal came in: the slider shows the edited pace, else the goal's, else the default pace of
     * its direction, among the paces of that direction (the recommended ones highlighted).
     */
    public final void dispatch(GoalAction action) {
        final Context context = action.callback.context;
        final MeasureUnit unit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
        final boolean lose = GoalObjective.LOSE_WEIGHT.equals(action.goal.getObjective());
        final ValuePair<Float, Float> range = AchievementClientBase.getWeightRange(unit, lose);
        final ValuePair<Float, Float> recommended = AchievementClientBase.getWeightRangeForPlan(unit, lose);
        final float width = range.second - range.first;
        final float step = AchievementClientBase.getWeightStep(unit);
        final float shown = shownPace(action.goal, unit);
        final int color = context.getColor(Color.current().colorRes);
        final ChartStyle style = new ChartStyle((recommended.first - range.first) / width, (recommended.second - range.first) / width,
                ColorUtils.blend(color, 0.7f, context.getColor(R.color.white)), color, color);
        action.callback.delegate.onResult(new ChartData(Math.round((shown - range.first) / step), Math.round(width / step) + 1, style));
    }

    /** The pace the slider shows: the edited one, else the goal's, else its direction's default. */
    public final float shownPace(Goal goal, MeasureUnit unit) {
        return pendingPace != null ? pendingPace : goal.getPace() != null ? goal.getPace()
                : AchievementClientBase.getWeightConversionFactor(unit, GoalObjective.LOSE_WEIGHT.equals(goal.getObjective()));
    }

    /** The slider moved to position (0..count-1): the pace at that point of the range is the edited pace. */
    public final void selectPace(int position, int count) {
        final MeasureUnit unit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
        final ValuePair<Float, Float> range = AchievementClientBase.getWeightRange(unit, GoalObjective.LOSE_WEIGHT.equals(goal.getObjective()));
        pendingPace = NumberRounding.round(2, ((range.second - range.first) * ((float) position / (count - 1)) + range.first) / unit.factor) * unit.factor;
    }

    /** Stores the edited pace (null removes it) on the active goal; the observers get the saved goal. */
    public final void savePace(Float newPace) {
        workQueue.submit(() -> {
            final Goal goal = GoalDataSourceBase.loadActiveGoal();
            if (goal == null) {
                taskRunner.publish(Boolean.FALSE);
                return;
            }
            final Goal changed = goal.withPace(newPace);
            final java.util.List<Goal> rows = new ArrayList<>();
            rows.add(changed);
            GoalDataSourceBase.database().updateAll(rows);
            taskRunner.mainHandler.post(() -> {
                pace = newPace;
                taskRunner.publish(changed);
            });
        });
    }
}
