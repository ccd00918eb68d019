package unnamed;

/** Holds the RedactionFlags flag group of the measurement service. */
public final class RedactionFlagsProvider extends FlagsHolder {
    public static final RedactionFlagsProvider INSTANCE = new RedactionFlagsProvider();

    private RedactionFlagsProvider() {
        super(null);
    }
}
