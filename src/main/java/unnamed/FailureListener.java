package unnamed;

/**
 * Told when a task fails (play-services OnFailureListener). Classes that are registered for
 * other results only keep the default, which ignores the failure.
 */
public interface FailureListener {
    default void onFailure(Exception exception) {
    }
}
