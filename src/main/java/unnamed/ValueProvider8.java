/*
 * Single-method supplier of an untyped value.
 */
package unnamed;

public interface ValueProvider8 {
    Object getValue();
}
