package unnamed;

/** Flags of the measurement service, made by slot from their factory. */
public final class TestFlags {
    public static final FlagFactory factory = new FlagFactory(null);

    private TestFlags() {
    }
}
