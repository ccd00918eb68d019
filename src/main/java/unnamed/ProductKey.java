package unnamed;

/**
 * The key of the module that queries the store products and purchases.
 */
public interface ProductKey extends Product2 {
}
