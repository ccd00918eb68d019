package unnamed;

/** Holds the BooleanFlags flag group of the measurement service. */
public final class BooleanFlagsLoader extends FlagsHolder {
    public static final BooleanFlagsLoader INSTANCE = new BooleanFlagsLoader();

    private BooleanFlagsLoader() {
        super(null);
    }
}
