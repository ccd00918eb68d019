package unnamed;

/** Holds the PriorityFlags flag group of the measurement service. */
public final class PriorityFlagsProvider extends FlagsHolder {
    public static final PriorityFlagsProvider INSTANCE = new PriorityFlagsProvider();

    private PriorityFlagsProvider() {
        super(null);
    }
}
