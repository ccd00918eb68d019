package unnamed;

/**
 * A data source that screens observe while they are resumed.
 */
public interface Observable {
    void addObserver(Object observer);

    void removeObserver(Object observer);
}
