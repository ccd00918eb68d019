package unnamed;

/** The goal module bound to the ServiceProvider key; DEFAULT_INDEX is its first list position. */
public class GoalPresenter {
    public static final int DEFAULT_INDEX = 0;
    /** Whether the active goal is to lose weight (set when a goal is loaded). */
    public boolean losingWeight;

    public GoalPresenter() {
    }
}
