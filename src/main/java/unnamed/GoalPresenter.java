package unnamed;

/** The goal module bound to the ServiceProvider key; DEFAULT_INDEX is its first list position. */
public class GoalPresenter {
    public static final int DEFAULT_INDEX = 0;

    public GoalPresenter() {
    }
}
