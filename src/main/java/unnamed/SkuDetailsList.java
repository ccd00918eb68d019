package unnamed;

/** The schema of an EntryCollection: the product details it lists. */
public interface SkuDetailsList {
}
