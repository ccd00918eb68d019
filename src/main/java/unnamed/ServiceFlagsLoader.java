package unnamed;

/** Loads the service flag group of the measurement service. */
public final class ServiceFlagsLoader {
    public static final FlagsHolder SUPPLIER = new FlagsHolder(null);

    private ServiceFlagsLoader() {
    }
}
