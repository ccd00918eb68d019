package unnamed;

/** Listener of a picker dialog that is told what was picked before it goes away. */
public interface DismissCallback {
    void onDismissed();
}
