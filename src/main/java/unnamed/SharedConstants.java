/*
 * Holds one shared lf instance, created when the class first loads.
 */
package unnamed;

public abstract class SharedConstants {

    public static final lf DEFAULT_INSTANCE = new lf(18);
}
