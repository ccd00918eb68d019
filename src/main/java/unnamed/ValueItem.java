package unnamed;

/** The value an i05 pairs with its index. */
public interface ValueItem {
}
