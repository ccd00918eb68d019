/*
 * Holds one shared ThreadLocalFactory, built with argument 2, as a static default.
 */
package unnamed;

public abstract class DefaultValues {
    public static final ThreadLocalFactory DEFAULT = new ThreadLocalFactory(2);
}
