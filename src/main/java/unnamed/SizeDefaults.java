/*
 * Holds shared defaults created once when the class loads: one instance, a zero size spec from
 * Objects2.sizeSpec, and one empty listener.
 */
package unnamed;

public final class SizeDefaults {
    public static final SizeDefaults INSTANCE;
    public static final SizeSpec DEFAULT_SIZE;
    public static final EmptyListener EMPTY_LISTENER;

    static {
        INSTANCE = new SizeDefaults();
        DEFAULT_SIZE = Objects2.sizeSpec(0.0F, 0.0F, null, 7);
        EMPTY_LISTENER = new EmptyListener();
    }
}
