/*
 * Resolves an int identifier to a string.
 */
package unnamed;

public interface StringResolver {
    String resolve(int identifier);
}
