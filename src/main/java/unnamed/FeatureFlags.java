package unnamed;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.modules.service.IOnboardingModule$ReminderState;
import com.bradevan.view.common.Color;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The onboarding module: what the user chooses on the onboarding screens (goal, weights,
 * checkpoints, reminder, colour) until onboarding finishes, and the actions waiting for that end.
 * Bound to the FeatureService key.
 */
public class FeatureFlags extends FeatureServiceImpl {
    /** Day numbers 1 (Monday) .. 7 (Sunday), as java.time.DayOfWeek values. */
    public static final List<Integer> allDays = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 6, 7));

    public GoalObjective goalObjective = GoalObjective.LOSE_WEIGHT;
    public float currentWeight;
    public float startWeight;
    public float targetWeight;
    /** Weight typed in by the user; 0 or less when a predefined value was kept. */
    public float customWeight;
    /** Goal typed in by the user; 0 or less when a predefined value was kept. */
    public float customGoal;
    /** Negative until the user chooses a count. */
    public int checkpointCount = -1;
    public boolean checkpointsChanged;
    public String checkpointState = "default";
    public IOnboardingModule$ReminderState reminderState = IOnboardingModule$ReminderState.DAILY;
    public LocalTime time = LocalTime.of(8, 0);
    public LocalTime reminderTime = LocalTime.of(8, 0);
    public DayOfWeek dayOfWeek = DayOfWeek.MONDAY;
    public Integer reminderDay = DayOfWeek.MONDAY.getValue();
    /** The four colours offered on the colour step, in the order of its circles. */
    public ArrayList colors = new ArrayList(Arrays.asList(Color.CUSTOM_1, Color.CUSTOM_2, Color.CUSTOM_3, Color.CUSTOM_4));
    public Color selectedColor;
    /** True while onboarding is being finished; actions scheduled meanwhile wait for the end. */
    public boolean isOnboardingActive;
    public final List finishCallbacks = new ArrayList();

    public FeatureFlags() {
    }

    public float currentWeight() {
        return this.currentWeight;
    }

    public float targetWeight() {
        return this.targetWeight;
    }

    /** Runs the action when onboarding has finished being saved: now, or at the end of the save. */
    public void schedule(Runnable action) {
        if (this.isOnboardingActive) {
            this.finishCallbacks.add(action);
        } else {
            action.run();
        }
    }
}
