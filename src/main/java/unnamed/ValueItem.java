package unnamed;

/** The value an IndexedValueItem pairs with its index. */
public interface ValueItem {
}
