/*
 * Supplies a boolean value on demand through its single get method.
 */
package unnamed;

public interface BooleanProvider {
    boolean get();
}
