package unnamed;

/** Holds the ClientFlags flag group of the measurement service. */
public final class ClientFlagsProvider extends FlagsHolder {
    public static final ClientFlagsProvider INSTANCE = new ClientFlagsProvider();

    private ClientFlagsProvider() {
        super(null);
    }
}
