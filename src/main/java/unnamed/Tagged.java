/*
 * Marker interface adding nothing to ThrowingBiConsumer; it only gives that type another name.
 */
package unnamed;

public interface Tagged extends ThrowingBiConsumer {
}
