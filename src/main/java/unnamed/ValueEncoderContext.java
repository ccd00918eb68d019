/*
 * Each write returns a context, so calls can be chained.
 */
package unnamed;

/** Writes a single value. */
public interface ValueEncoderContext {
    ValueEncoderContext b(String value) throws java.io.IOException;

    ValueEncoderContext c(Boolean value) throws java.io.IOException;
}
