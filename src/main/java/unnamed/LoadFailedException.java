/*
 * Checked exception with no members of its own; only its type tells it apart.
 */
package unnamed;

public final class LoadFailedException
        extends Exception {
}
