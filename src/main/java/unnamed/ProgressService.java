package unnamed;

/** Loads where the user stands on the active goal (a GoalProgress) for the plan tab. */
public interface ProgressService {
    void loadProgress(ResultCallback2 callback);
}
