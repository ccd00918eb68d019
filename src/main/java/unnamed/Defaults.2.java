package unnamed;

/**
 * Shared instances created once, when the class loads.
 */
public final class Defaults {
    public static final Defaults INSTANCE;
    public static final SizeSpec DEFAULT_SIZE;
    public static final EmptyListener EMPTY_LISTENER;

    static {
        INSTANCE = new Defaults();
        DEFAULT_SIZE = Objects2.sizeSpec(0.0F, 0.0F, null, 7);
        EMPTY_LISTENER = new EmptyListener();
    }
}
