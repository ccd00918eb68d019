package unnamed;

public interface KeyedSource {
    /**
     * Looks up one item by its numeric id.
     */
    SourceItem getById(long id);

    /**
     * Returns the current item, typed only as Object.
     */
    Object getCurrent();
}
