/*
 * Marker type that adds no methods to ThrowingBiConsumer.
 */
package unnamed;

public interface EncoderContract extends ThrowingBiConsumer {
}
