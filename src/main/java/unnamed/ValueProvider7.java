/*
 * Declares a single get method that returns an untyped value.
 */
package unnamed;

public interface ValueProvider7 {
    Object get();
}
