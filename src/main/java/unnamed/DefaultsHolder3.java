/*
 * Holds one shared PolymorphicAdapter constant, created when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final PolymorphicAdapter DEFAULT_FORMAT = new PolymorphicAdapter(29);
}
