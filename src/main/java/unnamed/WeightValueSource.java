package unnamed;

/**
 * A computed value of the trends (a weight, a window of entries, ...) that can be empty; the other
 * states are reported by the kinds that have them and are false otherwise.
 */
public interface WeightValueSource {
    boolean isEmpty();

    default boolean isIncluded() {
        return false;
    }

    default boolean isOutOfBounds() {
        return false;
    }

    default boolean isIndeterminate() {
        return false;
    }

    default boolean isLoading() {
        return false;
    }
}
