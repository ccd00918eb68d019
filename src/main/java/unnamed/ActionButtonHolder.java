package unnamed;

/** A button that opens another screen (through its ActivityRef). */
public class ActionButtonHolder {
    public final Object activityRef;

    public ActionButtonHolder(Object activityRef) {
        this.activityRef = activityRef;
    }
}
