package unnamed;

/** Holds the action a click runs. */
public class ActionHolder {
    public final Runnable action;

    public ActionHolder(Runnable action) {
        this.action = action;
    }
}
