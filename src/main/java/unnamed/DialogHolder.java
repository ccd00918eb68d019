package unnamed;

/** Holds the dialog a screen shows, so the screen can dismiss it when it pauses. */
public final class DialogHolder {
    /** The dialog on screen; null when none. */
    public AppDialog dialog;

    public DialogHolder() {
    }
}
