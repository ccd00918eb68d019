package unnamed;

/**
 * Receives each new value of an observed data holder (a LiveData observer). Implementations that
 * watch work state name the method onWorkInfoChanged; each name forwards to the other.
 */
public interface Observer {
    default void onChanged(Object value) {
        onWorkInfoChanged(value);
    }

    default void onWorkInfoChanged(Object value) {
        onChanged(value);
    }
}
