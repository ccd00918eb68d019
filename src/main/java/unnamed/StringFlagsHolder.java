package unnamed;

/** Holds the StringFlags flag group of the measurement service. */
public final class StringFlagsHolder extends FlagsHolder {
    public static final StringFlagsHolder INSTANCE = new StringFlagsHolder();

    private StringFlagsHolder() {
        super(null);
    }
}
