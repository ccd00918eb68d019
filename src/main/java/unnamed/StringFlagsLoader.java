package unnamed;

/** Holds the StringFlags flag group of the measurement service. */
public final class StringFlagsLoader extends FlagsHolder {
    public static final StringFlagsLoader INSTANCE = new StringFlagsLoader();

    private StringFlagsLoader() {
        super(null);
    }
}
