package unnamed;

/** A dialog a screen keeps so it can close it when the screen pauses. */
public interface AppDialog {
    void dismiss();
}
