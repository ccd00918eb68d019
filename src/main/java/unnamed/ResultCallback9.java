package unnamed;

/**
 * A handler that a dispatcher can run without arguments; implementations without an action of
 * their own do nothing.
 */
public interface ResultCallback9 {
    default void handle() {
    }
}
