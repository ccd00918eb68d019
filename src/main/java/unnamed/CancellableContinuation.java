package unnamed;

/**
 * A suspended caller waiting for one result: resume hands it a value (an ErrorResult2 for a
 * failure), cancel ends the wait, and getState answers what it is waiting in.
 */
public interface CancellableContinuation {
    boolean isActive();

    Object getState();

    void resume(Object value);

    void resumeWith(Object result);

    void resumeEmpty(Object value);

    boolean cancel(Throwable cause);
}
