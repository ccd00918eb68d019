package unnamed;

/** Client flag of the measurement service. */
public final class ClientFlags {
    public static final Flag enabled = new Flag("measurement.client.enabled", false);
}
