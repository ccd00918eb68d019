package unnamed;

/**
 * A feature module returned by a module provider.
 */
public interface Module extends Product2 {
}
