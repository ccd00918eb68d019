package unnamed;

/**
 * Receives two results at once (for example an entry and its type, or a start and end date).
 * Callers also know its method as update, onDatesSelected or onEntriesLoaded.
 */
public interface Consumer2 {
    void accept(Object first, Object second);

    default void update(Object first, Object second) {
        accept(first, second);
    }

    default void onDatesSelected(Object first, Object second) {
        accept(first, second);
    }

    default void onEntriesLoaded(Object first, Object second) {
        accept(first, second);
    }
}
