package unnamed;

public interface KeyedItem extends ContextElement {
    /**
     * Adds a key accessor on top of ContextElement.
     */
    ContextKey getKey();
}
