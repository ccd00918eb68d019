/*
 * Shared constants: a singleton instance and a zoom range from 1.0 to 1600.0.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final FloatRange ZOOM_RANGE = new FloatRange(1.0f, 1600.0f);
}
