package unnamed;

/** Receives the result of an activity started for a result (an ActivityOutcome or the contract's output). */
public interface ActivityResultReceiver {
    void p(Object result);
}
