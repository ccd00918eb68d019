package unnamed;

/** Service flags of the measurement service. */
public final class ServiceFlags {
    public static final Flag enabledFlag = new Flag("measurement.service.enabled", false);
    public static final FlagFactory FACTORY = new FlagFactory(null);
}
