package unnamed;

/** Receives the result of a screen opened for a result (an ActivityOutcome). */
public interface ActivityResultListener {
    void accept(Object result);
}
