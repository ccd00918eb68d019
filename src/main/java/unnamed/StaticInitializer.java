/*
 * Loading this class runs StartupHooks.run once, through its static initializer.
 */
package unnamed;

public final class StaticInitializer implements ComponentMarker {
    static {
        StartupHooks.run();
    }
}
