/*
 * Defines one boolean flag, false by default, registered with FlagFactory's registry when the
 * class initialises.
 */
package unnamed;

public final class RemoteFlags {
    public static final Flag featureFlag = FlagFactory.registry.defineFlag("45752928", false);
}
