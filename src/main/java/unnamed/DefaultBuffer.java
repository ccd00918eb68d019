package unnamed;

public final class DefaultBuffer extends BufferBase {

    public static final DefaultBuffer DEFAULT;

    public DefaultBuffer(int options) {
        super(options);
    }

    static {
        // Shared instance, created once when the class loads, with options value 15.
        DEFAULT = new DefaultBuffer(15);
    }
}
