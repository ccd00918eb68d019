package unnamed;

/**
 * The module of the store products.
 */
public interface ProductModule extends Module {
}
