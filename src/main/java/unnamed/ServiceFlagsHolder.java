package unnamed;

/** Holds the ServiceFlags flag group of the measurement service. */
public final class ServiceFlagsHolder extends FlagsHolder {
    public static final ServiceFlagsHolder INSTANCE = new ServiceFlagsHolder();

    private ServiceFlagsHolder() {
        super(null);
    }
}
