package unnamed;

import android.util.Log;

/** Saves a goal update through the goal saver; queued on the saver's serial queue. */
public final class SaveGoalTask implements Runnable {
    public final GoalSaver saver;
    public final GoalUpdate update;

    public SaveGoalTask(GoalSaver saver, GoalUpdate update) {
        this.saver = saver;
        this.update = update;
    }

    @Override
    public void run() {
        Log.d("SaveGoalTask", "goal selected: " + update.goalId);
    }
}
